// Stand-in for the Spigot 1.11 server: hands each event to the listeners' handlers that take it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	/**
	 * Registers each public method of the listener that is marked @EventHandler and takes one event.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	/**
	 * Calls every handler whose parameter type takes the event, in the order they were registered.
	 * Unlike a real server, which logs it, an exception from a handler is thrown on to the caller.
	 */
	public void callEvent(Event event) {
		for(int i = 0; i < handlers.size(); i++) {
			if(!handlers.get(i).getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handlers.get(i).invoke(listeners.get(i), event);
			} catch(InvocationTargetException e) {
				if(e.getCause() instanceof RuntimeException)
					throw (RuntimeException)e.getCause();
				throw new IllegalStateException(e.getCause());
			} catch(IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}

// Stand-in for the Spigot 1.11 server: its start. Loads the plug-in, joins the players named as
// arguments as operators, then dispatches each line typed on the console as a console command.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Server;

public class Main {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin();
		for(String name : args)
			server.join(name).setOp(true);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line = console.readLine(); line != null; line = console.readLine()) {
			try {
				server.dispatchCommand(server.getConsoleSender(), line);
			} catch(RuntimeException e) {
				// As a real server does, a failing command is reported and the server goes on.
				e.printStackTrace();
			}
		}
	}
}

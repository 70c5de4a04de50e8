// Stand-in for the Spigot 1.11 server: the kinds of entity that the stand-in makes.
package org.bukkit.entity;

public enum EntityType { DROPPED_ITEM, PLAYER, ZOMBIE }

// Stand-in for the Spigot 1.11 server: a player's game mode.
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL }

/*
 * Click kinds passed to item listeners; inventory clicks give only LEFT or RIGHT.
 */
package de.gartalix.ci.api;

public enum ClickType { RIGHT, LEFT, DOUBLE_LEFT }

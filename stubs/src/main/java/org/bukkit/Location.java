// Stand-in for Bukkit's Location: no world, so no place.
package org.bukkit;

public class Location {
}

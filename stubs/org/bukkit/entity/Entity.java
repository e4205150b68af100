// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.entity;

public interface Entity {
}

// Stand-in for bStats' Metrics class: the statistics service cannot be reached here, so it sends nothing.
package de.calralin.vitems.util;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) {
    }
}

// Stand-in for the Bukkit API: an item is enchanted at a vanilla enchanting table.
package org.bukkit.event.enchantment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EnchantItemEvent extends Event implements Cancellable {
}

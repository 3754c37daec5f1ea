// Stand-in for the Bukkit API: an item is put into a vanilla enchanting table, which prepares its offers.
package org.bukkit.event.enchantment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PrepareItemEnchantEvent extends Event implements Cancellable {
}

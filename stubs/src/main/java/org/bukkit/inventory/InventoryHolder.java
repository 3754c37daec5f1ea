// Stand-in for the Bukkit API: what owns an inventory (a player here).
package org.bukkit.inventory;

public interface InventoryHolder {
}

// Stand-in for the Bukkit API: a player, with its own 36 slots and the view it has open.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public class Player extends CommandSender implements InventoryHolder {
    private final UUID uniqueId = UUID.randomUUID();
    private final Inventory inventory = new Inventory(this, 36, "Inventory");
    private final World world = new World();
    private InventoryView openInventory;

    public Player(String name) {
        super(name, false);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world);
    }

    /**
     * Gives null when no view is open in this stub, unlike Bukkit, which then gives the player's
     * own crafting view.
     */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory top) {
        closeInventory();
        openInventory = new InventoryView(top, inventory, top.getTitle());
    }

    public void closeInventory() {
        if (openInventory != null) {
            InventoryView view = openInventory;
            openInventory = null;
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, view));
        }
    }
}

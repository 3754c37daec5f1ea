// Stand-in for the Bukkit API: a fixed number of slots that keep the stacks put into them; a stack that finds no free slot is handed back.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] slots;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public ItemStack getItem(int index) {
        ItemStack item = slots[index];
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /**
     * Puts each whole stack in the first empty slot, never merging with like stacks or splitting
     * at the stack limit as Bukkit does.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftovers = new HashMap<>();
        for (int index = 0; index < items.length; index++) {
            leftovers.put(index, items[index]);
            for (int i = 0; i < slots.length; i++) {
                if (getItem(i) == null) {
                    slots[i] = leftovers.remove(index);
                    break;
                }
            }
        }
        return leftovers;
    }
}

package de.calralin.utils.model;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * One item for GuiCreator. When itemStack is set, it is placed as it is and the other fields are
 * not used.
 */
public class GuiItem {
    private ItemStack itemStack;
    private Material material;
    private int size;
    private String displayName;
    private List<String> lore;

    public GuiItem(Material material, int size, String displayName, List<String> lore) {
        this.material = material;
        this.size = size;
        this.displayName = displayName;
        this.lore = lore;
    }

    public GuiItem(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public Material getMaterial() {
        return material;
    }

    public int getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getLore() {
        return lore;
    }
}

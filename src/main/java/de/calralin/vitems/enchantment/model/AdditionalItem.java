package de.calralin.vitems.enchantment.model;

import org.bukkit.Material;

/**
 * The item an enchantment needs in slot 15 besides the stone, with the amount already scaled by
 * level.
 */
public class AdditionalItem {
    private Material material;
    private int amount;

    public AdditionalItem(Material material, int amount) {
        this.material = material;
        this.amount = amount;
    }

    public Material getMaterial() {
        return material;
    }

    public int getAmount() {
        return amount;
    }
}

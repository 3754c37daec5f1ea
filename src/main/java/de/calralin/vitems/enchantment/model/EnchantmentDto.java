/*
 * Holds one enchantment offer for a single item: which enchantment, whether it is enabled, the
 * emerald and lapis price, the item types it is listed for, and an optional extra item the buyer
 * must also hand over. ConfigHandler.getEnchantmentsForType builds these with prices already
 * scaled to the next level and capped at 64. It always sets enabled to true, and additionalItem is
 * null when no extra item is configured. The getters and setters read and replace fields directly,
 * so the array passed in or returned is the same one stored here.
 */
package de.calralin.vitems.enchantment.model;

import de.calralin.vitems.util.ItemType;

import java.util.Arrays;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentDto {
    private Enchantment enchantment;
    private boolean enabled;
    private int emeraldCost;
    private int lapisCost;
    private ItemType[] itemTypes;
    private AdditionalItem additionalItem;

    public EnchantmentDto(Enchantment enchantment, boolean enabled, int emeraldCost, int lapisCost, ItemType[] itemTypes, AdditionalItem additionalItem) {
        this.enchantment = enchantment;
        this.enabled = enabled;
        this.emeraldCost = emeraldCost;
        this.lapisCost = lapisCost;
        this.itemTypes = itemTypes;
        this.additionalItem = additionalItem;
    }

    public AdditionalItem getAdditionalItem() {
        return additionalItem;
    }

    public void setAdditionalItem(AdditionalItem additionalItem) {
        this.additionalItem = additionalItem;
    }

    public Enchantment getEnchantment() {
        return enchantment;
    }

    public void setEnchantment(Enchantment enchantment) {
        this.enchantment = enchantment;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getEmeraldCost() {
        return emeraldCost;
    }

    public void setEmeraldCost(int emeraldCost) {
        this.emeraldCost = emeraldCost;
    }

    public int getLapisCost() {
        return lapisCost;
    }

    public void setLapisCost(int lapisCost) {
        this.lapisCost = lapisCost;
    }

    public ItemType[] getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(ItemType[] itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the item types' names, such as [SWORD, AXE], instead of the
        // array's identity hash.
        return "EnchantmentDto{" +
                "enchantment=" + enchantment +
                ", enabled=" + enabled +
                ", emeraldCost=" + emeraldCost +
                ", lapisCost=" + lapisCost +
                ", itemTypes=" + Arrays.toString(itemTypes) +
                ", additionalItem=" + additionalItem +
                '}';
    }
}

// Stand-in for the Bukkit API: the enchantments offered here, each with its maximum level and the items that take it.
package org.bukkit.enchantments;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class Enchantment {
    private static final List<Enchantment> VALUES = new ArrayList<>();

    /**
     * Only seven enchantments exist here; Bukkit has many more.
     */
    public static final Enchantment PROTECTION = new Enchantment("protection", 4, "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS");
    public static final Enchantment SHARPNESS = new Enchantment("sharpness", 5, "_SWORD", "_AXE");
    public static final Enchantment FIRE_ASPECT = new Enchantment("fire_aspect", 2, "_SWORD");
    public static final Enchantment EFFICIENCY = new Enchantment("efficiency", 5, "_PICKAXE", "_SHOVEL", "_AXE", "_HOE", "SHEARS");
    public static final Enchantment UNBREAKING = new Enchantment("unbreaking", 3, "_HELMET", "_CHESTPLATE", "_LEGGINGS",
            "_BOOTS", "_SWORD", "_PICKAXE", "_SHOVEL", "_AXE", "_HOE", "SHEARS", "BOW", "FISHING_ROD", "SHIELD");
    public static final Enchantment POWER = new Enchantment("power", 5, "BOW");
    public static final Enchantment LURE = new Enchantment("lure", 3, "FISHING_ROD");

    private final NamespacedKey key;
    private final int maxLevel;
    private final String[] materialSuffixes;

    private Enchantment(String key, int maxLevel, String... materialSuffixes) {
        this.key = NamespacedKey.minecraft(key);
        this.maxLevel = maxLevel;
        this.materialSuffixes = materialSuffixes;
        VALUES.add(this);
    }

    public static Enchantment[] values() {
        return VALUES.toArray(new Enchantment[0]);
    }

    public static Enchantment getByKey(NamespacedKey key) {
        for (Enchantment enchantment : VALUES) {
            if (enchantment.key.equals(key)) {
                return enchantment;
            }
        }
        return null;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Here the ending of the material name decides; Bukkit asks the server's enchantment rules
     * about the item.
     */
    public boolean canEnchantItem(ItemStack item) {
        for (String suffix : materialSuffixes) {
            if (item.getType().name().endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Reads and writes plugins/CalralinItems/settings.yml through one static FileConfiguration that
 * all methods share. createConfigFile registers defaults for every Bukkit enchantment, every
 * message and every GUI title, then saves them. reloadItemConfig replaces the shared object and
 * attaches the bundled settings.yml as its defaults. getEnchantmentsForType turns the ENCHANTMENT
 * section into priced offers for one item. The message and title getters look up MESSAGES and GUI
 * paths and convert '&' colour codes.
 */
package de.calralin.vitems.util;

import de.calralin.utils.Util;
import de.calralin.vitems.VItemsPlugin;
import de.calralin.vitems.enchantment.model.AdditionalItem;
import de.calralin.vitems.enchantment.model.EnchantmentDto;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class ConfigHandler {
    /**
     * The relative parent folder resolves against the server process's working directory.
     */
    public static File config = new File("plugins/CalralinItems", "settings.yml");
    /**
     * Loaded once when the class loads and replaced by reloadItemConfig, so code should read this
     * field each time rather than keep its own copy.
     */
    public static FileConfiguration configFile = YamlConfiguration.loadConfiguration(config);

    public static void save(){
        try {
            // Failures are only printed, so callers never learn whether the file was written.
            configFile.save(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void createConfigFile(){
        configFile.options().header("Calralin Items Config");

        for(Enchantment enchantment : Enchantment.values()){
            // The path uses the key without its namespace, for example
            // ENCHANTMENT.sharpness.ENABLED. ENABLED is stored as the number 1 because
            // getEnchantmentsForType compares it with getInt(...) == 1.
            configFile.addDefault("ENCHANTMENT."+enchantment.getKey().getKey()+".ENABLED", 1);
            configFile.addDefault("ENCHANTMENT."+enchantment.getKey().getKey()+".EMERALD_COSTS", 5);
            configFile.addDefault("ENCHANTMENT."+enchantment.getKey().getKey()+".LAPIS_COSTS", 5);
            // An empty string means no extra item, because getEnchantmentsForType ignores values
            // of two characters or fewer.
            configFile.addDefault("ENCHANTMENT."+enchantment.getKey().getKey()+".ADDITIONAL_ITEM", "");
            configFile.addDefault("ENCHANTMENT."+enchantment.getKey().getKey()+".AVAILABLE_FOR", enumToConcatString(ItemType.values()));
        }

        for(ErrorMessage e : ErrorMessage.values()){
            configFile.addDefault("MESSAGES.ERROR."+e.name(), e.getDefaultMsg());
        }
        for(SuccessMessage e : SuccessMessage.values()){
            configFile.addDefault("MESSAGES.SUCCESS."+e.name(), e.getDefaultMsg());
        }
        for(GuiTitle e : GuiTitle.values()){
            configFile.addDefault("GUI.TITLE."+e.name(), e.getDefaultTitle());
        }
        for(GuiItemTitle guiItemTitle : GuiItemTitle.values())
            configFile.addDefault("GUI.ITEM.TITLE."+guiItemTitle.name(), guiItemTitle.getDefaultTitle());

        // addDefault alone only fills the defaults layer, and copyDefaults makes save write those
        // values into the file. Keys already set in the file keep their values.
        configFile.options().copyDefaults(true);
        configFile.options().copyHeader(true);
        ConfigHandler.save();
    }

    public static void reloadItemConfig() {
        // The old configuration object is thrown away, and unsaved in-memory changes with it.
        configFile = YamlConfiguration.loadConfiguration(config);
        Reader defConfigStream = null;
        try {
            defConfigStream = new InputStreamReader(VItemsPlugin.getPlugin(VItemsPlugin.class).getResource("settings.yml"), "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (defConfigStream != null) {
            YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
            configFile.setDefaults(defConfig);
            System.out.println("§8[§cCalralin Items§8] §cSettings §7neu geladen.");
        }
        save();
    }

    /**
     * Checks each key under ENCHANTMENT against three filters: it must be enabled, list the type,
     * and pass Bukkit's canEnchantItem. Prices are base cost times (current level + 1), capped at
     * 64. For example, EMERALD_COSTS 5 on an item at level 2 gives 15, and at level 13 gives 70,
     * which is cut to 64.
     */
    public static List<EnchantmentDto> getEnchantmentsForType(ItemStack itemStack, ItemType type){
        List<EnchantmentDto> enchantmentDtos = new ArrayList<>();
        Set<String> keys = configFile.getConfigurationSection("ENCHANTMENT").getKeys(false);
        for(String key : keys){
            ConfigurationSection section = configFile.getConfigurationSection("ENCHANTMENT."+key);
            // Matching is exact against ';'-separated names without trimming, so "ARMOR; SWORD"
            // does not match SWORD.
            if(section.getInt("ENABLED") == 1 && Arrays.asList(section.getString("AVAILABLE_FOR").split(";")).contains(type.name())){
                String additionalItemStr = section.getString("ADDITIONAL_ITEM");
                AdditionalItem additionalItem = null;


                // The key is looked up in the minecraft namespace. getEnchantmentLevel gives 0
                // when the item lacks the enchantment, so the first level costs the base price.
                int currItemLevel = itemStack.getEnchantmentLevel(Enchantment.getByKey(NamespacedKey.minecraft(key)));
                // Format is "MATERIAL;amount". Like the costs, the amount is multiplied by the
                // level to be bought (current level + 1) and capped at 64, e.g. 4 at level 2 gives
                // 12 and at level 20 gives 64.
                if(additionalItemStr != null && additionalItemStr.length() > 2){
                    // An unknown material name makes getMaterial return null. A null material or
                    // an amount that is not positive leaves additionalItem null.
                    Material material = Material.getMaterial(additionalItemStr.split(";")[0]);
                    int amount = Util.tryParseInt(additionalItemStr.split(";")[1]);
                    if(material != null && amount > 0){
                        int am = amount * (currItemLevel+1);
                        additionalItem = new AdditionalItem(material, am > 64 ? 64 : am);
                    }
                }
                // Bukkit's own check comes on top of AVAILABLE_FOR, so a type listed in the config
                // can still be refused here.
                if(Enchantment.getByKey(NamespacedKey.minecraft(key)).canEnchantItem(itemStack)){
                    int emeraldCost = section.getInt("EMERALD_COSTS") * (currItemLevel+1);
                    int lapisCost = section.getInt("LAPIS_COSTS") * (currItemLevel+1);
                    // The DTO's item types are parsed again from the full AVAILABLE_FOR list, not
                    // only the requested type.
                    enchantmentDtos.add(new EnchantmentDto(Enchantment.getByKey(NamespacedKey.minecraft(key)), true,emeraldCost > 64 ? 64 : emeraldCost,lapisCost > 64 ? 64 : lapisCost,stringToItemTypes(section.getString("AVAILABLE_FOR")), additionalItem));
                }

            }
        }
        return enchantmentDtos;
    }

    public static String getSuccessMessage(SuccessMessage successLabel){
        String input = configFile.getString("MESSAGES.SUCCESS." + successLabel.name());
        // '&' colour codes become the section-sign codes, so "&cEs" shows in red.
        return ChatColor.translateAlternateColorCodes('&', input);
    }

    public static String getErrorMessage(ErrorMessage errorMessage){
        String input = configFile.getString("MESSAGES.ERROR."+errorMessage.name());
        return ChatColor.translateAlternateColorCodes('&', input);
    }
    public static String getGuiTitle(GuiTitle guiTitle){
        String input = configFile.getString("GUI.TITLE."+guiTitle.name());
        return ChatColor.translateAlternateColorCodes('&', input);
    }

    public static String getGuiItemTitle(GuiItemTitle guiItemTitle){
        return ChatColor.translateAlternateColorCodes('&', configFile.getString("GUI.ITEM.TITLE."+guiItemTitle.name()));
    }

    /**
     * Joins each element's toString with ';' and drops the trailing separator, so [ARMOR, SWORD]
     * becomes "ARMOR;SWORD". The array must not be empty, because the substring removes one
     * character.
     */
    private static <T> String enumToConcatString(T[] arr){
        StringBuilder stringBuilder = new StringBuilder();
        for(T t : arr){
            stringBuilder.append(t.toString());
            stringBuilder.append(";");
        }
        return stringBuilder.toString().substring(0,stringBuilder.toString().length() - 1);
    }
    private static ItemType[] stringToItemTypes(String str){
        List<ItemType> itemTypes = new ArrayList<>();
        String[] args = str.split(";");
        for (String arg : args) {
            // valueOf needs exact, case-sensitive ItemType names and throws
            // IllegalArgumentException on any other entry.
            itemTypes.add(ItemType.valueOf(arg));
        }
        return itemTypes.toArray(new ItemType[0]);
    }
}

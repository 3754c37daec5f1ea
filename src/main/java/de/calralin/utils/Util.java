/*
 * Small static helpers for chat text, items and numbers: text is hidden by putting the colour-code
 * character before every character and read back by removing that character, and numbers are
 * parsed leniently or written as Roman numerals by greedy subtraction over two parallel tables.
 */
package de.calralin.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Util {
    private static final int[] romanValues = new int[]{1000,900,500,400,100,90,50,40,10,9,5,4,1};
    private static final String[] romanLetters = new String[]{"M","CM","D","CD","C","XC","L","XL","X","IX","V","IV","I"};

    /**
     * Every character is preceded by the colour-code character, so a client shows nothing.
     */
    public static String encodeString(String str)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : str.toCharArray())
        {
            stringBuilder.append('§');
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    public static String extractHiddenString(String str)
    {
        return str.replace("§", "");
    }

    public static int tryParseInt(String str)
    {
        try
        {
            return Integer.parseInt(str);
        }
        catch (NumberFormatException e)
        {
            // Null, empty or non-numeric text gives 0, which looks the same as a parsed 0.
            return 0;
        }
    }

    public static ItemStack getItemStackWithLoreAndName(Material material, String name, String... lore)
    {
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(name);
        // With no lore arguments the item gets an empty lore list.
        itemMeta.setLore(Arrays.asList(lore));
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    public static String RomanNumerals(int number)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < romanValues.length; i++)
        {
            // Example 1994: M, CM, XC and IV take it to 0, giving MCMXCIV; zero or a negative
            // number gives an empty string.
            while (number >= romanValues[i])
            {
                stringBuilder.append(romanLetters[i]);
                number -= romanValues[i];
            }
        }
        return stringBuilder.toString();
    }
}

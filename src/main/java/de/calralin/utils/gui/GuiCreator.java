/*
 * Builds chest inventories that lay out a given set of items in fixed slot patterns inside a black
 * glass border, with an optional back button. createItemGui chooses a 27- or 54-slot chest from
 * the item count, draws the border through createBorder, and places each item at the slot that
 * getIDXForSizeAtPos picks from the layout table for that count. Every item is built by
 * getItemStack, which translates '&' color codes in its display name. The last border pane and the
 * back button carry encoded strings in their lore: the player's name and the back command.
 */
package de.calralin.utils.gui;

import de.calralin.utils.Util;
import de.calralin.utils.model.GuiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiCreator {
    /**
     * Slot numbers count left to right in rows of nine, so slot = row * 9 + column. The small
     * border is the top row, slots 9 and 17 on the middle row, and the bottom row; the big border
     * is the top and bottom rows plus the two side columns of rows one to four.
     */
    private int[] borderSmall = new int[]{0,1,2,3,4,5,6,7,8,9,17,18,19,20,21,22,23,24,25,26};
    private int[] borderBig = new int[]{0,1,2,3,4,5,6,7,8,9,17,18,26,27,35,36,44,45,46,47,48,49,50,51,52,53};

    /**
     * Each idxN table holds the slots for a chest that shows N items. For example, 13 is row 1,
     * column 4, the center of a 27-slot chest.
     */
    private int[] idx2 = new int[]{12,14};
    private int[] idx3 = new int[]{10,13,16};
    private int[] idx4 = new int[]{10,12,14,16};
    private int[] idx5 = new int[]{19,22,25,29,33};
    private int[] idx6 = new int[]{11,13,15,38,40,42};
    private int[] idx7 = new int[]{11,13,15,29,31,33,40};
    private int[] idx8 = new int[]{11,15,20,24,29,33,38,42};
    private int[] idx9 = new int[]{13,20,21,22,23,24,30,31,32};
    private int[] idx10 = new int[]{11,15,20,22,24,29,31,33,38,42};

    private Logger logger;

    public GuiCreator() {
        logger = Logger.getLogger("GuiCreator");
    }

    /**
     * Used for any count above ten. It lists all 28 inner slots of a 54-slot chest, rows one to
     * four and columns one to seven, so at most 28 items can be placed.
     */
    private int[] idx28 = new int[]{10,11,12,13,14,15,16,19,20,21,22,23,24,25,28,29,30,31,32,33,34,37,38,39,40,41,42,43};

    public Inventory createItemGui(Player player, String title, String commandBack, GuiItem... items)
    {
        // With up to four items the chest has three rows; from five items it has six. The layout
        // tables for counts up to four use only inner slots of the three-row chest.
        int chestSize = items.length > 4 ? 54 : 27;
        title = ChatColor.translateAlternateColorCodes('&', title);
        // Slot 18, or 45 in the large chest, is the first slot of the bottom row. It is a border
        // slot, so the back button replaces a pane there.
        int backButtonIdx = 18;
        Inventory gui;
        if(chestSize == 54)
        {
            gui = Bukkit.createInventory(player, chestSize, title);
            backButtonIdx = 45;
        }
        else
            gui = Bukkit.createInventory(player, InventoryType.CHEST, title);

        createBorder(gui, chestSize > 27 ? borderBig : borderSmall, player.getName());

        int counter = 0;
        // The count includes null entries, but counter only advances for non-null items. For (a,
        // null, b), the table for three is used: a goes to slot 10, b to 13, and 16 stays empty.
        int size = items.length;
        for (GuiItem guiItem : items)
        {
            if(guiItem == null)
                continue;
            // Items without a prepared ItemStack are built from their material, amount, name and
            // lore, with an empty lore list in place of null.
            if(guiItem.getItemStack() == null)
                gui.setItem(getIDXForSizeAtPos(size, counter), getItemStack(guiItem.getMaterial(), guiItem.getSize(), guiItem.getDisplayName(), guiItem.getLore() != null ? guiItem.getLore() : new ArrayList<>()));
            else
                gui.setItem(getIDXForSizeAtPos(size, counter), guiItem.getItemStack());
            counter++;
        }
        if(commandBack != null)
        {
            // the back button carries the encoded back command in its lore
            List<String> backLore = new ArrayList<>();
            backLore.add(Util.encodeString(commandBack));
            gui.setItem(backButtonIdx,getItemStack(Material.REDSTONE_TORCH, 1, "Zurueck", backLore));
        }
        return gui;
    }

    private ItemStack getItemStack(Material material, int amount, String displayName, List<String> lore)
    {
        ItemStack itemStack = new ItemStack(material, amount);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    private void createBorder(Inventory gui, int[] borderSlots, String playerName)
    {
        // Glass panes are named " " so they show no visible name.
        for (int i = 0; i < borderSlots.length; i++)
        {
            // the last border pane carries the encoded player name in its lore
            if(i == borderSlots.length-1)
            {
                List<String> lore = new ArrayList<>();
                lore.add(Util.encodeString(playerName));
                gui.setItem(borderSlots[i], getItemStack(Material.BLACK_STAINED_GLASS_PANE,1," ", lore));
            }
            else
                gui.setItem(borderSlots[i], getItemStack(Material.BLACK_STAINED_GLASS_PANE,1," ", new ArrayList<>()));
        }
    }


    private int getIDXForSizeAtPos(int size, int pos)
    {
        switch (size)
        {
            case 1:
                return 13;
            case 2:
                return idx2[pos];
            case 3:
                return idx3[pos];
            case 4:
                return idx4[pos];
            case 5:
                return idx5[pos];
            case 6:
                return idx6[pos];
            case 7:
                return idx7[pos];
            case 8:
                return idx8[pos];
            case 9:
                return idx9[pos];
            case 10:
                return idx10[pos];
            default:
                return idx28[pos];
        }
    }
}

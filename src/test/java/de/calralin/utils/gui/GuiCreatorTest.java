/*
 * Checks where GuiCreator puts things: three items make a 27-slot inventory with the items at 10,
 * 13 and 16 in the middle row and black panes on the border, and five items make a 54-slot one.
 * The last slot hides the player's name in its lore, and slot 18, the first of the bottom row,
 * holds a redstone torch that hides the given command the same way.
 */
package de.calralin.utils.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.calralin.utils.Util;
import de.calralin.utils.model.GuiItem;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GuiCreatorTest {

    @Test
    void threeItemsLieInTheMiddleRowInsideTheBorder() {
        Inventory gui = new GuiCreator().createItemGui(new Player("Alex"), "&aShop", "/menu",
                new GuiItem(Material.DIAMOND_SWORD, 1, "&cSword", List.of("sharp")), new GuiItem(new ItemStack(Material.BOW)),
                new GuiItem(Material.EMERALD, 16, "Emeralds", null));
        assertEquals(27, gui.getSize());
        // The '&c' code in the given name comes back with the colour-code character in its place.
        assertEquals("\u00A7cSword", gui.getItem(10).getItemMeta().getDisplayName());
        assertEquals(Material.BOW, gui.getItem(13).getType());
        // The size given to GuiItem becomes the stack amount.
        assertEquals(16, gui.getItem(16).getAmount());
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, gui.getItem(0).getType());
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, gui.getItem(17).getType());
        assertEquals("Alex", Util.extractHiddenString(gui.getItem(26).getItemMeta().getLore().get(0)));
        assertEquals(Material.REDSTONE_TORCH, gui.getItem(18).getType());
        assertEquals("/menu", Util.extractHiddenString(gui.getItem(18).getItemMeta().getLore().get(0)));
    }

    @Test
    void fiveItemsNeedTheBigChest() {
        GuiItem item = new GuiItem(new ItemStack(Material.DIAMOND));
        Inventory gui = new GuiCreator().createItemGui(new Player("Alex"), "Shop", null, item, item, item, item, item);
        assertEquals(54, gui.getSize());
        assertEquals(Material.DIAMOND, gui.getItem(33).getType());
        assertEquals("Alex", Util.extractHiddenString(gui.getItem(53).getItemMeta().getLore().get(0)));
    }
}

/*
 * Builds a shop inventory for a player named Alex with GuiCreator from three items, one of them a
 * ready ItemStack and one without lore, and prints every filled slot with its type, amount, name
 * and lore.
 */
import java.util.List;

import de.calralin.utils.gui.GuiCreator;
import de.calralin.utils.model.GuiItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GuiCreatorExample {
    public static void main(String[] args) {
        Player player = new Player("Alex");
        Inventory gui = new GuiCreator().createItemGui(player, "&aShop", "/menu",
                new GuiItem(Material.DIAMOND_SWORD, 1, "&cSword", List.of("A sharp one")),
                new GuiItem(new ItemStack(Material.BOW)),
                new GuiItem(Material.EMERALD, 16, "&aEmeralds", null));
        // All slots are scanned because GuiCreator chooses where items go, so border panes and the
        // slots with hidden text print too.
        for (int slot = 0; slot < gui.getSize(); slot++) {
            ItemStack item = gui.getItem(slot);
            if (item != null) {
                // colour codes are left out of the name; the lore drops only the colour-code characters, so hidden lines show
                String name = String.valueOf(item.getItemMeta().getDisplayName()).replaceAll("\u00A7.", "");
                // String.valueOf prints a missing lore as null rather than throwing.
                String lore = String.valueOf(item.getItemMeta().getLore()).replace("\u00A7", "");
                System.out.println(slot + " " + item.getType() + " x" + item.getAmount() + " \"" + name + "\" lore " + lore);
            }
        }
    }
}

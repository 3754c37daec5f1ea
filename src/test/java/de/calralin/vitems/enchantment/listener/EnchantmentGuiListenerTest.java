/*
 * Drives the custom enchanting GUI through console lines. Slot 11 takes the item, 14 the stone and
 * 15 the additional item, each shown as a pane while empty, and from slot 27 one book per
 * enchantment the item can take shows its next level and costs. Buying, limits, swapping, closing
 * and a full inventory are covered.
 */
package de.calralin.vitems.enchantment.listener;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.calralin.vitems.ServerTest;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

class EnchantmentGuiListenerTest extends ServerTest {
    private static final String WRONG_STONE = "Alex> Es ist die falsche oder zu wenig Magische Essenz vorhanden!";
    private static final String WRONG_ADDITIONAL_ITEM = "Alex> Du hast den falschen";

    private String bookLore(int slot) {
        return server.player.getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getLore().get(0);
    }

    @Test
    void itemStoneAndAdditionalItemGoInAndBackOut() throws Exception {
        start("");
        // give fills the first free bottom slot, so the sword goes to 0, the lapis to 1 and the
        // diamonds to 2; clicking bottom 0 moves the sword into slot 11.
        run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give LAPIS_LAZULI 5", "give DIAMOND 2", "click bottom 0");
        String shown = run("show");
        assertTrue(shown.contains("top 11 DIAMOND_SWORD x1"));
        assertTrue(shown.contains("top 27 ENCHANTED_BOOK x1 \"Sharpness I\" [Lapis Lazuli: 5]"));
        assertTrue(shown.contains("top 28 ENCHANTED_BOOK x1 \"Fire Aspect I\" [Lapis Lazuli: 5]"));
        assertTrue(shown.contains("top 29 ENCHANTED_BOOK x1 \"Unbreaking I\" [Lapis Lazuli: 5]"));
        assertTrue(bookLore(27).endsWith(ChatColor.RED + "5"));
        shown = run("click bottom 1", "click bottom 2", "show");
        assertTrue(shown.contains("top 14 LAPIS_LAZULI x5") && shown.contains("top 15 DIAMOND x2"));
        assertTrue(bookLore(27).endsWith(ChatColor.GREEN + "5"));
        // Clicking a filled input slot returns its item and brings the pane back; with slot 11
        // empty no books show.
        shown = run("click top 11", "click top 14", "click top 15", "show");
        assertFalse(shown.contains("ENCHANTED_BOOK"));
        assertTrue(shown.contains("top 11 BLUE_STAINED_GLASS_PANE") && shown.contains("top 14 GREEN_STAINED_GLASS_PANE")
                && shown.contains("top 15 YELLOW_STAINED_GLASS_PANE"));
        assertTrue(shown.contains("DIAMOND_SWORD x1") && shown.contains("LAPIS_LAZULI x5") && shown.contains("DIAMOND x2"));
    }

    @Test
    void buyingTakesOnlyTheShownCostOfTheStoneInTheGui() throws Exception {
        start("");
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give LAPIS_LAZULI 10", "click bottom 0",
                "click bottom 1", "click top 27", "show");
        assertTrue(shown.contains("top 11 DIAMOND_SWORD x1 sharpness 1"));
        assertTrue(shown.contains("top 14 LAPIS_LAZULI x5"));
        assertTrue(shown.contains("top 27 ENCHANTED_BOOK x1 \"Sharpness II\" [Lapis Lazuli: 10]"));
    }

    @Test
    void aStoneUsedUpGivesBackThePlaceholderAndMaxStopsBuying() throws Exception {
        start("");
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give LAPIS_LAZULI 5", "give LAPIS_LAZULI 15",
                "click bottom 0", "click bottom 1", "click top 27", "show");
        assertTrue(shown.contains("top 14 GREEN_STAINED_GLASS_PANE"));
        assertTrue(shown.contains("top 27 ENCHANTED_BOOK x1 \"Sharpness II\" [Lapis Lazuli: 10]"));
        // The 15 lapis pay for fire aspect I (5) and II (10); 2 is its maximum, so the book reads
        // MAX and clicking again is refused.
        shown = run("click bottom 2", "click top 28", "click top 28", "show");
        assertTrue(shown.contains("top 11 DIAMOND_SWORD x1 sharpness 1 fire_aspect 2"));
        assertTrue(shown.contains("top 28 ENCHANTED_BOOK x1 \"Fire Aspect MAX\""));
        assertTrue(run("click top 28").contains("Alex> Du hast bereits das maximale Level!"));
    }

    @Test
    void buyingChecksTheStoneAndTheAdditionalItem() throws Exception {
        start("ENCHANTMENT:\n  sharpness:\n    EMERALD_COSTS: 0\n    ADDITIONAL_ITEM: DIAMOND;2\n");
        // The bottom slots now hold: 0 sword, 1 ten emeralds, 2 four lapis, 3 torch, 4 one
        // diamond, 5 six lapis, 6 two diamonds; sharpness needs 5 lapis and 2 diamonds.
        run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give EMERALD 10", "give LAPIS_LAZULI 4", "give REDSTONE_TORCH",
                "give DIAMOND", "give LAPIS_LAZULI 6", "give DIAMOND 2");
        assertTrue(run("click bottom 0", "show").contains("\"Sharpness I\" [Lapis Lazuli: 5 | Diamond: 2]"));
        // The emeralds are refused because EMERALD_COSTS is 0, and four lapis fall short of 5;
        // with six lapis in place, the torch and then a single diamond are refused next.
        assertTrue(run("click bottom 1", "click top 27").contains(WRONG_STONE));
        assertTrue(run("click bottom 2", "click top 27").contains(WRONG_STONE));
        assertTrue(run("click bottom 5", "click bottom 3", "click top 27").contains(WRONG_ADDITIONAL_ITEM));
        assertTrue(run("click bottom 4", "click top 27").contains(WRONG_ADDITIONAL_ITEM));
        // Two diamonds complete the cost: 6 lapis less 5 leaves 1, both diamonds are used and slot
        // 15 shows its pane; the level II costs are doubled.
        String shown = run("click bottom 6", "click top 27", "show");
        assertTrue(shown.contains("top 11 DIAMOND_SWORD x1 sharpness 1"));
        assertTrue(shown.contains("top 14 LAPIS_LAZULI x1") && shown.contains("top 15 YELLOW_STAINED_GLASS_PANE"));
        assertTrue(shown.contains("\"Sharpness II\" [Lapis Lazuli: 10 | Diamond: 4]"));
    }

    @Test
    void swappingTheItemLeavesOnlyTheNewItemsBooks() throws Exception {
        start("");
        // The bow swaps places with the sword; a bow takes only unbreaking and power, so no third
        // book shows.
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give BOW", "click bottom 0", "click bottom 1", "show");
        assertTrue(shown.contains("top 11 BOW x1") && shown.contains("DIAMOND_SWORD x1"));
        assertTrue(shown.contains("top 27 ENCHANTED_BOOK x1 \"Unbreaking I\"") && shown.contains("top 28 ENCHANTED_BOOK x1 \"Power I\""));
        assertFalse(shown.contains("top 29"));
    }

    @Test
    void closingGivesBackWhatLiesInTheInputSlots() throws Exception {
        start("");
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give LAPIS_LAZULI 3", "give DIAMOND",
                "click bottom 0", "click bottom 1", "click bottom 2", "close", "show");
        assertTrue(shown.contains("DIAMOND_SWORD x1") && shown.contains("LAPIS_LAZULI x3") && shown.contains("DIAMOND x1"));
        assertFalse(shown.contains("PANE") || shown.contains("ENCHANTED_BOOK"));
    }

    @Test
    void anEnchantedBookAsAdditionalItemStaysAndComesBack() throws Exception {
        start("");
        // An enchanted book is kept in slot 15 and returns to bottom slot 1 on close.
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give ENCHANTED_BOOK", "click bottom 0", "click bottom 1", "show");
        assertTrue(shown.contains("top 15 ENCHANTED_BOOK x1"));
        assertTrue(run("close", "show").contains("bottom 1 ENCHANTED_BOOK x1"));
    }

    @Test
    void whatDoesNotFitIntoAFullInventoryIsKeptOrDropped() throws Exception {
        start("");
        run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "give BOW");
        run(Collections.nCopies(34, "give DIAMOND").toArray(new String[0]));
        // The diamond refills slot 0 and leaves no free bottom slot, so placing the bow swaps the
        // sword into bottom slot 1.
        assertTrue(run("click bottom 0", "give DIAMOND", "click bottom 1").contains("bottom 1 now holds DIAMOND_SWORD x1"));
        // With no room, the bow stays in slot 11 along with its books, and closing drops it on the
        // ground.
        String shown = run("click top 11", "show");
        assertTrue(shown.contains("top 11 BOW x1") && shown.contains("top 28 ENCHANTED_BOOK x1 \"Power I\""));
        assertTrue(run("close", "show").contains("ground BOW x1"));
    }

    @Test
    void settingsDecideWhichBooksShowAndCostsStopAt64() throws Exception {
        // A lapis cost of 70 is shown as 64, fire aspect is off and unbreaking is only for bows,
        // so a sword gets the sharpness book alone.
        start("ENCHANTMENT:\n  sharpness:\n    LAPIS_COSTS: 70\n  fire_aspect:\n    ENABLED: 0\n  unbreaking:\n    AVAILABLE_FOR: BOW\n");
        String shown = run("rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "click bottom 0", "show");
        assertTrue(shown.contains("top 27 ENCHANTED_BOOK x1 \"Sharpness I\" [Lapis Lazuli: 64]"));
        assertFalse(shown.contains("top 28"));
    }
}

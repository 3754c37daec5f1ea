/*
 * Checks the plug-in as a whole: starting fills settings.yml with defaults and keeps values
 * already given, reloading needs op and picks up edited costs, vanilla enchanting and anvil books
 * give nothing, and right-clicking an enchanting table opens the GUI under its configured title.
 */
package de.calralin.vitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class VItemsPluginTest extends ServerTest {

    @Test
    void enableWritesEveryDefaultAndKeepsValuesAlreadyThere() throws Exception {
        start("ENCHANTMENT:\n  sharpness:\n    LAPIS_COSTS: 7\n");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(SETTINGS.toFile());
        assertEquals(7, config.getInt("ENCHANTMENT.sharpness.LAPIS_COSTS"));
        assertEquals(5, config.getInt("ENCHANTMENT.sharpness.EMERALD_COSTS"));
        // Seven enchantment sections are written under ENCHANTMENT, and the partly given sharpness
        // section is one of them.
        assertEquals(7, config.getConfigurationSection("ENCHANTMENT").getKeys(false).size());
        assertEquals(1, config.getInt("ENCHANTMENT.lure.ENABLED"));
        assertEquals("", config.getString("ENCHANTMENT.lure.ADDITIONAL_ITEM"));
        assertEquals("ARMOR;SWORD;BOW;PICKAXE;SHOVEL;AXE;HOE;SCISSORS;FISHING_ROD;SHIELD", config.getString("ENCHANTMENT.lure.AVAILABLE_FOR"));
        assertEquals("&cDu hast bereits das maximale Level!", config.getString("MESSAGES.ERROR.MAX_UPGRADE_REACHED"));
        assertEquals("&aEnchantment", config.getString("GUI.TITLE.ENCHANTMENT_TABLE"));
        assertEquals("&aItem enchanten!", config.getString("GUI.ITEM.TITLE.ENCHANT_ITEM_CLICK"));
    }

    @Test
    void reloadCommandNeedsOpAndReadsEditedCosts() throws Exception {
        start("");
        run("op", "rightclick ENCHANTING_TABLE", "give DIAMOND_SWORD", "click bottom 0", "give LAPIS_LAZULI");
        // Every LAPIS_COSTS: 5 line in the generated file becomes 9, the sharpness one included.
        Files.writeString(SETTINGS, settings().replace("LAPIS_COSTS: 5", "LAPIS_COSTS: 9"));
        assertTrue(run("/reloadvitems").contains("Alex> [VITEMS]-Reloaded"));
        // The sword left bottom slot 0, so the lapis went there; clicking it puts the lapis into
        // the stone slot and refreshes the books with the new cost.
        run("click bottom 0");
        assertTrue(run("show").contains("top 27 ENCHANTED_BOOK x1 \"Sharpness I\" [Lapis Lazuli: 9]"));
        run("deop");
        assertEquals("Alex> /reloadvitems\n", run("/reloadvitems"));
        assertEquals("", run("reloadvitems"));
    }

    @Test
    void vanillaEnchantingIsCancelledAndAnvilGivesNothingForABook() throws Exception {
        start("");
        run("give DIAMOND_SWORD", "give ENCHANTED_BOOK", "give IRON_SWORD");
        assertTrue(run("enchant 0").contains("PrepareItemEnchantEvent cancelled, EnchantItemEvent cancelled"));
        // The bottom slots hold the sword, the book and the iron sword; AnvilListener clears the
        // result only when the anvil's second slot holds an enchanted book.
        assertTrue(run("anvil 0 1").contains("anvil result: nothing"));
        assertTrue(run("anvil 0 2").contains("anvil result: DIAMOND_SWORD x1"));
    }

    @Test
    void rightClickOnEnchantingTableOpensTheConfiguredGui() throws Exception {
        start("GUI:\n  TITLE:\n    ENCHANTMENT_TABLE: '&bZauber'\n");
        assertTrue(run("rightclick DIAMOND").contains("no view opens"));
        String shown = run("rightclick ENCHANTING_TABLE", "show");
        assertTrue(shown.contains("view: Zauber"));
        // Empty input slots show panes: blue at 11 for the item, green at 14 for the stone and
        // yellow at 15 for the additional item.
        assertTrue(shown.contains("top 11 BLUE_STAINED_GLASS_PANE x1 \"Item\""));
        assertTrue(shown.contains("top 14 GREEN_STAINED_GLASS_PANE x1 \"Magische Essenz\""));
        assertTrue(shown.contains("top 15 YELLOW_STAINED_GLASS_PANE"));
    }
}

/*
 * Serves as the plugin's entry point. onEnable starts metrics, creates the config file through
 * ConfigHandler, then builds the enchantment, enchantment-GUI and anvil listeners and registers
 * them with the server. onCommand lets operators, or players with the vitems.admin permission,
 * reload the item config with reloadvitems.
 */
package de.calralin.vitems;

import de.calralin.vitems.anvil.listener.AnvilListener;
import de.calralin.vitems.enchantment.listener.EnchantmentGuiListener;
import de.calralin.vitems.enchantment.listener.EnchantmentListener;
import de.calralin.vitems.util.ConfigHandler;
import de.calralin.vitems.util.Metrics;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VItemsPlugin extends JavaPlugin {
    private static final Logger logger = Logger.getLogger("[SAMPLE-ITEMS]");

    private EnchantmentListener enchantmentListener = null;
    private EnchantmentGuiListener enchantmentGuiListener = null;
    private AnvilListener anvilListener = null;
    private Metrics metrics;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Senders that are not players, such as the console, are only logged. Returning true stops
        // Bukkit from sending them a usage message.
        if(!(sender instanceof Player))
        {
            logger.info("[SAMPLE-Items] Something tried to execute a command!");
            return true;
        }

        // A player who lacks both op and the vitems.admin permission falls through to false, the
        // same as for any other command label.
        if(command.getLabel().equals("reloadvitems") && (sender.isOp() || sender.hasPermission("vitems.admin")))
        {

            ConfigHandler.reloadItemConfig();
            sender.sendMessage(ChatColor.GREEN+"[VITEMS]-Reloaded");
            return true;
        }
        // Returning false tells Bukkit the command was not handled, so it shows the usage text
        // defined for that command.
        return false;
    }

    @Override
    public void onDisable() {
        logger.info("Successfully disabled Sample Items!");
        super.onDisable();
    }

    @Override
    public void onEnable() {
        logger.info("Loading Sample Items...");
        metrics = new Metrics(this);
        // The config file is created before any listener is constructed or registered, so it is in
        // place before events reach them.
        ConfigHandler.createConfigFile();

        enchantmentListener = new EnchantmentListener();
        enchantmentGuiListener = new EnchantmentGuiListener();
        anvilListener = new AnvilListener();

        getServer().getPluginManager().registerEvents(enchantmentListener, this);
        getServer().getPluginManager().registerEvents(enchantmentGuiListener, this);
        getServer().getPluginManager().registerEvents(anvilListener, this);
        logger.info("Sample Items Enabled!");
    }
}

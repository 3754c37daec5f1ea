/*
 * Replaces vanilla enchanting: both vanilla enchanting events are cancelled, and right-clicking an
 * enchanting table opens the 54-slot GUI that EnchantmentGuiListener recognises by its title.
 */
package de.calralin.vitems.enchantment.listener;

import de.calralin.utils.Util;
import de.calralin.vitems.util.GuiTitle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EnchantmentListener implements Listener
{

	/**
	 * Cancelling both events keeps the vanilla table from preparing offers or applying
	 * enchantments.
	 */
	@EventHandler
	private void onEnchantItemEvent(EnchantItemEvent e)
	{
		e.setCancelled(true);
	}

	@EventHandler
	private void onPrepareEnchantment(PrepareItemEnchantEvent e)
	{
		e.setCancelled(true);
	}

	@EventHandler
	private void onRightClickEnchantmentTable(PlayerInteractEvent e)
	{
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
		{
			if(e.getClickedBlock().getType().equals(Material.ENCHANTING_TABLE))
			{
				// Cancelling stops the vanilla table screen from opening. The player is made the
				// holder because the GUI listener compares the holder's UUID with the clicker's.
				e.setCancelled(true);
				Inventory inventory = Bukkit.createInventory(e.getPlayer(),54, GuiTitle.ENCHANTMENT_TABLE.getTitle());
				// Only the top three rows get panes: slots 11, 14 and 15 hold the item, stone and
				// additional-item placeholders, and slots 27 to 53 stay empty for books.
				for(int i = 0; i <27;i++)
				{
					if(i == 11)
					{
						inventory.setItem(i, Util.getItemStackWithLoreAndName(Material.BLUE_STAINED_GLASS_PANE, ChatColor.RED+ "Item", ChatColor.YELLOW+"Das Item welches verzaubert", ChatColor.YELLOW + " werden soll!"));
					}
					else if(i == 14)
					{
						inventory.setItem(i, Util.getItemStackWithLoreAndName(Material.GREEN_STAINED_GLASS_PANE, ChatColor.AQUA+ "Magische Essenz", ChatColor.YELLOW+"Ein Material mit magischen", ChatColor.YELLOW + "Eigenschaften. (Lapis, Emerald)!"));
					}
					else if(i == 15)
					{
						inventory.setItem(i, Util.getItemStackWithLoreAndName(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.GREEN+ "Effektverstärker", ChatColor.YELLOW+"Zusätzliche Items um eine", ChatColor.YELLOW + "Verzauberung wirksam zu machen!"));
					}
					else
					{
						inventory.setItem(i,new ItemStack(Material.BLACK_STAINED_GLASS_PANE,1));
					}
				}
				e.getPlayer().openInventory(inventory);
			}
		}
	}
}

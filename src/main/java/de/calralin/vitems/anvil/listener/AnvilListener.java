package de.calralin.vitems.anvil.listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;

public class AnvilListener implements Listener
{

	@EventHandler
	private void onPrepareAnvil(PrepareAnvilEvent e)
	{
		// Enchanted books give no result, so enchantments come only through the custom GUI.
		// Renaming and repairing stay as they are.
		ItemStack secondItem = e.getInventory().getItem(1);
		if(secondItem != null && secondItem.getType().equals(Material.ENCHANTED_BOOK))
		{
			e.setResult(null);
		}
	}
}

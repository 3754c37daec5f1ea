/*
 * Runs the custom enchanting screen recognised by the GuiTitle.ENCHANTMENT_TABLE view title. Slot
 * 11 holds the item to enchant, slot 14 the emerald or lapis stone, slot 15 the additional item,
 * and slots 27 to 52 show one enchanted book for each enchantment that ConfigHandler lists for the
 * item's ItemType. Clicks move items by hand between the player's inventory and these three slots,
 * and each move calls reloadBooks so book names and cost colours follow what the slots hold. Each
 * book carries its enchantment key and costs encoded in its last lore line; clicking a book
 * decodes that line, takes the costs from slots 14 and 15 and raises the item's level by one. On
 * close, the placed items are handed back to the player, and what does not fit is dropped at the
 * player's feet.
 */
package de.calralin.vitems.enchantment.listener;

import de.calralin.utils.Util;
import de.calralin.vitems.enchantment.model.EnchantmentDto;
import de.calralin.vitems.util.ConfigHandler;
import de.calralin.vitems.util.ErrorMessage;
import de.calralin.vitems.util.GuiTitle;
import de.calralin.vitems.util.ItemType;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantmentGuiListener implements Listener
{

	/**
	 * Only clicks in the enchanting view by the player who holds the clicked inventory are
	 * handled. The branches are tried in order, so an enchantable item never reaches the stone or
	 * book checks, and an enchanted book in the player's own inventory falls through to the
	 * additional-item branch.
	 */
	@EventHandler
	private void onInventoryClickEvent(InventoryClickEvent e)
	{
		// Empty slots and air have nothing to move or apply.
		if(e.getCurrentItem() == null)
			return;
		if(e.getCurrentItem().getType().equals(Material.AIR))
			return;

		if(e.getView().getTitle().equals(GuiTitle.ENCHANTMENT_TABLE.getTitle())
				&&
				e.getWhoClicked().getUniqueId().equals(((Player)e.getClickedInventory().getHolder()).getUniqueId()))
		{
			ItemStack currentItem = e.getCurrentItem();

			if(getItemTypeOfItem(currentItem) != null)
			{
				handleDragItemToGui(e,getItemTypeOfItem(currentItem));
			}
			else if(currentItem.getType().equals(Material.EMERALD) || currentItem.getType().equals(Material.LAPIS_LAZULI))
			{
				handleDragMagicalStoneToGui(e);
			}
			else if(currentItem.getType().equals(Material.ENCHANTED_BOOK) && e.getClickedInventory().equals(e.getInventory()))
			{
				applyEnchantmentOnItem(e);
			}
			else if(!currentItem.getType().equals(Material.YELLOW_STAINED_GLASS_PANE)
					&& !currentItem.getType().equals(Material.BLACK_STAINED_GLASS_PANE)
					&& !currentItem.getType().equals(Material.GREEN_STAINED_GLASS_PANE)
					&& !currentItem.getType().equals(Material.BLUE_STAINED_GLASS_PANE))
			{
				handleDragAdditionalItemToGui(e);
			}
			// Every handled click is cancelled so the server moves nothing itself, because the
			// handlers above have already set the slots. Clicks on the glass panes end here with
			// no change.
			e.setCancelled(true);
		}
	}

	/**
	 * Hands back what the player put into the GUI, since EnchantmentListener builds a new
	 * inventory on each opening.
	 */
	@EventHandler
	private void onInventoryCloseEvent(InventoryCloseEvent e)
	{
		if(e.getView().getTitle().equals(GuiTitle.ENCHANTMENT_TABLE.getTitle()))
		{
			List<ItemStack> itemStacks = new ArrayList<>();
			// Books from slot 27 on are skipped because they are display-only and are rebuilt from
			// the item in slot 11.
			for(int i = 0; i < e.getInventory().getSize()-1;i++)
			{
				if(e.getInventory().getItem(i) != null)
				{
					// Glass panes are the GUI's own placeholders and filler, so only real items,
					// such as those in slots 11, 14 and 15, are collected.
					if(e.getInventory().getItem(i).getType() != Material.BLACK_STAINED_GLASS_PANE
					&& e.getInventory().getItem(i).getType() != Material.BLUE_STAINED_GLASS_PANE
					&& e.getInventory().getItem(i).getType() != Material.YELLOW_STAINED_GLASS_PANE
					&& e.getInventory().getItem(i).getType() != Material.GREEN_STAINED_GLASS_PANE
					&& (i < 27 || e.getInventory().getItem(i).getType() != Material.ENCHANTED_BOOK))
					{
						itemStacks.add(e.getInventory().getItem(i));
					}
				}
			}
			// addItem returns what did not fit, keyed by argument position, and each such stack is
			// dropped at the player's location. Example: with a full inventory all three stacks
			// come back and all three are dropped.
			for(ItemStack leftover : e.getPlayer().getInventory().addItem(itemStacks.toArray(new ItemStack[0])).values())
			{
				e.getPlayer().getWorld().dropItem(e.getPlayer().getLocation(), leftover);
			}
		}
	}

	/**
	 * Spends the costs from slots 14 and 15 and raises the enchantment on the slot 11 item by one
	 * level. A failed check only sends the player an ErrorMessage and changes no slot.
	 */
	private void applyEnchantmentOnItem(InventoryClickEvent e)
	{
		e.setCancelled(true);
		ItemStack enchantedBook = e.getCurrentItem();
		Player player = (Player) e.getWhoClicked();

		// Books built for a maxed enchantment carry only a name ending in MAX and no encoded lore,
		// so this check must come before the lore is read.
		if(!enchantedBook.getItemMeta().getDisplayName().contains("MAX"))
		{
			if (enchantedBook.getType().equals(Material.ENCHANTED_BOOK))
			{
				// The last lore line holds the string written by getItemStackForBook: key;lapis
				// cost;emerald cost, with ;MATERIAL;amount added when an additional item is
				// needed, e.g. sharpness;5;0;DIAMOND;2.
				String meta = Util.extractHiddenString(enchantedBook.getItemMeta().getLore().get(enchantedBook.getItemMeta().getLore().size() - 1));
				String[] data = meta.split(";");

				// The bare key written by getItemStackForBook is looked up in the minecraft
				// namespace.
				Enchantment enchantment = Enchantment.getByKey(NamespacedKey.minecraft(data[0]));
				int lapisCost = Util.tryParseInt(data[1]);
				int emeraldCost = Util.tryParseInt(data[2]);

				Material additionalItem = null;
				int additionalAmount = 0;
				// Only the five-field form names an additional item; with three fields
				// additionalItem stays null and its amount stays 0.
				if(data.length > 3)
				{
					additionalItem = Material.getMaterial(data[3]);
					additionalAmount = Util.tryParseInt(data[4]);
				}

				ItemStack currentMagicalStone = e.getInventory().getItem(14);
				ItemStack item = e.getInventory().getItem(11);
				ItemStack currentAdditionalItem = e.getInventory().getItem(15);

				// Either stone works as long as its own cost is positive and the stack in slot 14
				// covers it, so a cost of 0 means that stone is not accepted. Example: a lapis
				// cost of 5 passes with 7 lapis and fails with 4.
				if((emeraldCost > 0 && currentMagicalStone.getType().equals(Material.EMERALD) && currentMagicalStone.getAmount()>= emeraldCost)
						||
						(lapisCost > 0 && currentMagicalStone.getType().equals(Material.LAPIS_LAZULI) && currentMagicalStone.getAmount() >= lapisCost))
				{
					// Only the cost of the stone that lies in slot 14 is taken.
					int stoneCost = currentMagicalStone.getType().equals(Material.EMERALD) ? emeraldCost : lapisCost;
					// Without an additional item, additionalAmount is 0 and slot 15 stays as it is.
					if(additionalItem == null || currentAdditionalItem.getType().equals(additionalItem) && currentAdditionalItem.getAmount() >= additionalAmount)
					{

						// Spending the whole stack puts the green placeholder back so the slot
						// reads as empty again. Example: 5 lapis at cost 5 leaves 0 and the pane
						// returns, while 7 lapis leaves 2.
						if(currentMagicalStone.getAmount()-stoneCost <= 0)
						{
							e.getInventory().setItem(14,Util.getItemStackWithLoreAndName(Material.GREEN_STAINED_GLASS_PANE,ChatColor.AQUA+"Magische Essenz"
									,ChatColor.YELLOW+"Ein Material mit magischen"
									,ChatColor.YELLOW+"Eigenschaften. (Lapis, Emerald)!"));
						}
						else
						{
							currentMagicalStone.setAmount(currentMagicalStone.getAmount()-stoneCost);
						}

						// The same rule applies to slot 15, with the yellow placeholder.
						if(currentAdditionalItem.getAmount()-additionalAmount <= 0)
						{
							e.getInventory().setItem(15,Util.getItemStackWithLoreAndName(Material.YELLOW_STAINED_GLASS_PANE,ChatColor.GREEN+"Effektverstärker"
									,ChatColor.YELLOW+"Zusätzliche Items um eine"
									,ChatColor.YELLOW+"Verzauberung wirksam zu machen!"));
						}
						else
						{
							currentAdditionalItem.setAmount(currentAdditionalItem.getAmount()-additionalAmount);
						}

						// The new level is the current one plus one, so an unenchanted item gets
						// level 1.
						item.addEnchantment(enchantment, item.getEnchantmentLevel(enchantment)+1);
						// Books are rebuilt so their names show the next level and their cost
						// colours match the reduced stacks.
						reloadBooks(e);
					}
					else
					{
						player.sendMessage(ErrorMessage.WRONG_ADDITIONAL_ITEM_OR_TOO_LESS.getMsg());
					}
				}
				else
				{
					player.sendMessage(ErrorMessage.WRONG_STONE_OR_TOO_LESS.getMsg());
				}
			}
		}
		else
		{
			player.sendMessage(ErrorMessage.MAX_UPGRADE_REACHED.getMsg());
		}
	}

	/**
	 * When the clicked inventory is the GUI, the item is sent back to the player and the
	 * placeholder is restored, unless the item does not fit. Otherwise the item is moved from the
	 * player's inventory into slot 11, and any item already there is returned to the player.
	 */
	private void handleDragItemToGui(InventoryClickEvent e, ItemType itemType)
	{
		if(e.getClickedInventory() != e.getWhoClicked().getOpenInventory().getBottomInventory())
		{
			e.setCancelled(true);
			// addItem keys leftovers by argument position, so get(0) is null when the whole stack
			// fit, and then the blue placeholder is restored.
			ItemStack leftover = e.getWhoClicked().getOpenInventory().getBottomInventory().addItem(e.getCurrentItem()).get(0);
			e.getClickedInventory().setItem(e.getSlot(), leftover != null ? leftover : Util.getItemStackWithLoreAndName(Material.BLUE_STAINED_GLASS_PANE, ChatColor.RED+ "Item", ChatColor.YELLOW+"Das Item welches verzaubert", ChatColor.YELLOW + " werden soll!"));
			// What does not fit stays in the slot. The books no longer apply once slot 11 is empty
			// again.
			reloadBooks(e);
		}
		else
		{
			ItemStack leftover = new ItemStack(Material.AIR);
			// The blue pane marks slot 11 as empty, so only a real item is sent back.
			if(e.getInventory().getItem(11).getType() != Material.BLUE_STAINED_GLASS_PANE)
			{
				leftover = e.getClickedInventory().addItem(e.getInventory().getItem(11)).getOrDefault(0, leftover);
			}
			// The previous item is returned before it is overwritten, and what does not fit takes the
			// freed slot, so it is not lost.
			e.getInventory().setItem(11,e.getCurrentItem());
			e.getClickedInventory().setItem(e.getSlot(), leftover);
			reloadBooks(e);
		}
	}

	/**
	 * Makes the same two-way move as handleDragItemToGui, for the stone in slot 14 and its green
	 * placeholder.
	 */
	private void handleDragMagicalStoneToGui(InventoryClickEvent e)
	{
		if(e.getClickedInventory() != e.getWhoClicked().getOpenInventory().getBottomInventory())
		{
			e.setCancelled(true);
			ItemStack leftover = e.getWhoClicked().getOpenInventory().getBottomInventory().addItem(e.getCurrentItem()).get(0);
			e.getClickedInventory().setItem(e.getSlot(), leftover != null ? leftover : Util.getItemStackWithLoreAndName(Material.GREEN_STAINED_GLASS_PANE, ChatColor.AQUA+ "Magische Essenz", ChatColor.YELLOW+"Ein Material mit magischen", ChatColor.YELLOW + "Eigenschaften. (Lapis, Emerald)!"));
		}
		else
		{

			ItemStack leftover = new ItemStack(Material.AIR);
			if(e.getInventory().getItem(14).getType() != Material.GREEN_STAINED_GLASS_PANE)
			{
				leftover = e.getClickedInventory().addItem(e.getInventory().getItem(14)).getOrDefault(0, leftover);
			}
			e.getInventory().setItem(14,e.getCurrentItem());
			e.getClickedInventory().setItem(e.getSlot(), leftover);
		}
		// Books are reloaded in both directions because their cost lines turn green or red
		// according to what slot 14 holds.
		reloadBooks(e);
	}

	/**
	 * Makes the same move for slot 15 and its yellow placeholder. The click handler sends here
	 * whatever is not an enchantable item, a stone, a GUI book or a pane.
	 */
	private void handleDragAdditionalItemToGui(InventoryClickEvent e)
	{
		if(e.getClickedInventory() != e.getWhoClicked().getOpenInventory().getBottomInventory())
		{
			e.setCancelled(true);
			ItemStack leftover = e.getWhoClicked().getOpenInventory().getBottomInventory().addItem(e.getCurrentItem()).get(0);
			e.getClickedInventory().setItem(e.getSlot(), leftover != null ? leftover : Util.getItemStackWithLoreAndName(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.GREEN+ "Effektverstärker", ChatColor.YELLOW+"Zusätzliche Items um eine", ChatColor.YELLOW + "Verzauberung wirksam zu machen!"));
		}
		else
		{

			ItemStack leftover = new ItemStack(Material.AIR);
			if(e.getInventory().getItem(15).getType() != Material.YELLOW_STAINED_GLASS_PANE)
			{
				leftover = e.getClickedInventory().addItem(e.getInventory().getItem(15)).getOrDefault(0, leftover);
			}
			e.getInventory().setItem(15,e.getCurrentItem());
			e.getClickedInventory().setItem(e.getSlot(), leftover);
		}
		// Reloading recolours the additional-item line of each book.
		reloadBooks(e);
	}

	/**
	 * Removes every enchanted book from slot 27 to the end and leaves other items and empty slots
	 * alone.
	 */
	private void clearBooks(InventoryClickEvent e)
	{
		for(int i = 27; i < e.getInventory().getSize(); i++)
		{
			if(e.getInventory().getItem(i) != null)
			{
				if(e.getInventory().getItem(i).getType().equals(Material.ENCHANTED_BOOK))
				{
					e.getInventory().setItem(i,new ItemStack(Material.AIR));
				}
			}
		}
	}

	private void reloadBooks(InventoryClickEvent e)
	{
		// The previous item's books go first, so none is left beside the new ones.
		clearBooks(e);
		// When slot 11 holds only the blue placeholder, its ItemType is null and no books are
		// placed.
		ItemStack currItem = e.getInventory().getItem(11);
		if(currItem != null)
		{
			ItemType itemType = getItemTypeOfItem(currItem);
			if(itemType != null)
			{
				EnchantmentDto[] enchantmentDtos  = ConfigHandler.getEnchantmentsForType(currItem,itemType).toArray(new EnchantmentDto[0]);

				// At most 26 books fit, in slots 27 to 52. Example: 30 listed enchantments stop at
				// slot 52 and the last four are not shown, while 3 fill slots 27 to 29.
				for(int i = 27; i < ((27+enchantmentDtos.length) > 53 ? 53 : 27+enchantmentDtos.length); i++)
				{
					EnchantmentDto enchantment = enchantmentDtos[i-27];
					ItemStack itemStack = getItemStackForBook(e, currItem, enchantment);
					// The top inventory of the clicker's open view is the GUI itself.
					e.getWhoClicked().getOpenInventory().getTopInventory().setItem(i,itemStack);
				}

			}
		}
	}

	/**
	 * Builds one book: its name gives the next level, its lore has a red or green line for each
	 * requirement, and a hidden last lore line is decoded by applyEnchantmentOnItem.
	 */
	private ItemStack getItemStackForBook(InventoryClickEvent e, ItemStack currItem, EnchantmentDto enchantment)
	{
		String name = getNameBasedOnCurrentEnchantment(currItem, enchantment.getEnchantment().getKey());
		ItemStack itemStack = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(ChatColor.AQUA+name);

		List<String> lore = new ArrayList<>();

		ChatColor chatColor = ChatColor.RED;
		// A maxed book gets only its name, so it can never be applied.
		if(name.contains("MAX"))
		{
			return Util.getItemStackWithLoreAndName(Material.ENCHANTED_BOOK,ChatColor.AQUA+name);
		}
		// Only one stone line is shown, with lapis first: the emerald line appears only when the
		// lapis cost is 0. A line turns green when slot 14 holds that stone in at least the listed
		// amount.
		if(enchantment.getLapisCost() > 0)
		{
			if(e.getInventory().getItem(14).getType().equals(Material.LAPIS_LAZULI))
			{
				if(e.getInventory().getItem(14).getAmount() >= enchantment.getLapisCost())
				{
					chatColor = ChatColor.GREEN;
				}
			}
			lore.add(ChatColor.YELLOW + "Lapis Lazuli: "+chatColor+enchantment.getLapisCost());
		}
		else if(enchantment.getEmeraldCost() > 0)
		{
			if(e.getInventory().getItem(14).getType().equals(Material.EMERALD))
			{
				if(e.getInventory().getItem(14).getAmount() >= enchantment.getEmeraldCost())
				{
					chatColor = ChatColor.GREEN;
				}
			}
			lore.add(ChatColor.YELLOW + "Emeralds: "+chatColor+enchantment.getEmeraldCost());
		}

		if(enchantment.getAdditionalItem() != null)
		{
			ChatColor addItemColor = ChatColor.RED;
			if(e.getInventory().getItem(15).getType().equals(enchantment.getAdditionalItem().getMaterial()))
			{
				if(e.getInventory().getItem(15).getAmount() >= enchantment.getAdditionalItem().getAmount())
				{
					addItemColor = ChatColor.GREEN;
				}
			}
			// The material key is shown in title case, e.g. golden_apple as Golden Apple.
			lore.add(ChatColor.YELLOW+replaceUnderScoreAndSetCorrectLetterCase(enchantment.getAdditionalItem().getMaterial().getKey().getKey())+": "+addItemColor+enchantment.getAdditionalItem().getAmount());
		}

		// Material.name() is stored for the item so that Material.getMaterial can read it back in
		// applyEnchantmentOnItem.
		String encodedInformation = enchantment.getEnchantment().getKey().getKey()+";"+enchantment.getLapisCost()+";"+enchantment.getEmeraldCost();
		if(enchantment.getAdditionalItem() != null)
		{
			encodedInformation= encodedInformation+";"+enchantment.getAdditionalItem().getMaterial().name()+";"+enchantment.getAdditionalItem().getAmount();
		}
		// This must stay the last lore line, because applyEnchantmentOnItem reads the last one.
		lore.add(Util.encodeString(encodedInformation));

		itemMeta.setLore(lore);
		itemStack.setItemMeta(itemMeta);
		return itemStack;
	}

	/**
	 * Names the book after the level the next click would give. With the enchantment at level 2
	 * the suffix comes from Util.RomanNumerals(3), at its maximum level the suffix is a red MAX,
	 * and without the enchantment the suffix is I.
	 */
	private String getNameBasedOnCurrentEnchantment(ItemStack itemToEnchant, NamespacedKey enchantment)
	{
		if(itemToEnchant.getEnchantments().size() > 0)
		{
			for(Enchantment e:itemToEnchant.getEnchantments().keySet())
			{
				if(e.getKey().equals(enchantment))
				{
					int currLevel = itemToEnchant.getEnchantmentLevel(e);

					if(currLevel == e.getMaxLevel())
					{
						return replaceUnderScoreAndSetCorrectLetterCase(e.getKey().getKey())+ChatColor.RED+" MAX";
					}

					return replaceUnderScoreAndSetCorrectLetterCase(e.getKey().getKey())+" "+ Util.RomanNumerals(currLevel+1);
				}
			}
		}
		return replaceUnderScoreAndSetCorrectLetterCase(enchantment.getKey())+ " I";
	}

	/**
	 * Turns a key such as fire_aspect into Fire Aspect: underscores become spaces and everything
	 * is lowercased, then the first letter and each letter after a space are uppercased.
	 */
	private String replaceUnderScoreAndSetCorrectLetterCase(String str)
	{
		str = str.replace("_"," ").toLowerCase();
		StringBuilder stringBuilder = new StringBuilder();

		for(int i = 0; i < str.length();i++)
		{
			if(i == 0)
			{
				String letter = str.charAt(i)+"";
				stringBuilder.append(letter.toUpperCase());
			}
			else if(str.charAt(i) == ' ')
			{
				stringBuilder.append(str.charAt(i));
				// The index is advanced here so the letter after the space is appended only once,
				// in upper case.
				i++;
				String letter = str.charAt(i)+"";
				stringBuilder.append(letter.toUpperCase());
			}
			else
			{
				stringBuilder.append(str.charAt(i));
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Maps leather, chainmail, iron, golden and diamond armour, wooden to diamond tools, shears,
	 * fishing rods, shields and bows to an ItemType. Any other material, including the glass
	 * panes, gives null, which callers read as not enchantable here.
	 */
	private ItemType getItemTypeOfItem(ItemStack itemStack)
	{
		Material type = itemStack.getType();

		if (!(type.equals(Material.LEATHER_HELMET) || type.equals(Material.IRON_HELMET) || type.equals(Material.GOLDEN_HELMET) || type.equals(Material.DIAMOND_HELMET) || type.equals(Material.CHAINMAIL_HELMET)
				|| type.equals(Material.LEATHER_CHESTPLATE) || type.equals(Material.IRON_CHESTPLATE) || type.equals(Material.GOLDEN_CHESTPLATE) || type.equals(Material.DIAMOND_CHESTPLATE) || type.equals(Material.CHAINMAIL_CHESTPLATE)
				|| type.equals(Material.LEATHER_LEGGINGS) || type.equals(Material.IRON_LEGGINGS) || type.equals(Material.GOLDEN_LEGGINGS) || type.equals(Material.DIAMOND_LEGGINGS) || type.equals(Material.CHAINMAIL_LEGGINGS)
				|| type.equals(Material.LEATHER_BOOTS) || type.equals(Material.IRON_BOOTS) || type.equals(Material.GOLDEN_BOOTS) || type.equals(Material.DIAMOND_BOOTS) || type.equals(Material.CHAINMAIL_BOOTS)))
		{
			if (!(type.equals(Material.WOODEN_SWORD) || type.equals(Material.STONE_SWORD) || type.equals(Material.GOLDEN_SWORD) || type.equals(Material.IRON_SWORD) || type.equals(Material.DIAMOND_SWORD)))
			{
				if (!(type.equals(Material.WOODEN_AXE) || type.equals(Material.STONE_AXE) || type.equals(Material.GOLDEN_AXE) || type.equals(Material.IRON_AXE) || type.equals(Material.DIAMOND_AXE)))
				{
					if (!(type.equals(Material.WOODEN_SHOVEL) || type.equals(Material.STONE_SHOVEL) || type.equals(Material.GOLDEN_SHOVEL) || type.equals(Material.IRON_SHOVEL) || type.equals(Material.DIAMOND_SHOVEL)))
					{
						if (!(type.equals(Material.WOODEN_HOE) || type.equals(Material.STONE_HOE) || type.equals(Material.GOLDEN_HOE) || type.equals(Material.IRON_HOE) || type.equals(Material.DIAMOND_HOE)))
						{
							if (!(type.equals(Material.WOODEN_PICKAXE) || type.equals(Material.STONE_PICKAXE) || type.equals(Material.GOLDEN_PICKAXE) || type.equals(Material.IRON_PICKAXE) || type.equals(Material.DIAMOND_PICKAXE)))
							{
								if (type.equals(Material.SHEARS))
								{
									return ItemType.SCISSORS;
								}
								else if (type.equals(Material.FISHING_ROD))
								{
									return ItemType.FISHING_ROD;
								}
								else if (type.equals(Material.SHIELD))
								{
									return ItemType.SHIELD;
								}
								else if (type.equals(Material.BOW))
								{
									return ItemType.BOW;
								}

								return null;
							}
							else
							{
								return ItemType.PICKAXE;
							}
						}
						else
						{
							return ItemType.HOE;
						}
					}
					else
					{
						return ItemType.SHOVEL;
					}
				}
				else
				{
					return ItemType.AXE;
				}

			}
			else
			{
				return ItemType.SWORD;
			}

		}
		else
		{
			return ItemType.ARMOR;
		}

	}
}

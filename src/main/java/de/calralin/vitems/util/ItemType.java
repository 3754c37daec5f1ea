/*
 * Item categories, whose names are matched against each enchantment's ';'-separated AVAILABLE_FOR
 * list.
 */
package de.calralin.vitems.util;

public enum ItemType {
    ARMOR, SWORD, BOW, PICKAXE, SHOVEL, AXE, HOE, SCISSORS, FISHING_ROD, SHIELD
}

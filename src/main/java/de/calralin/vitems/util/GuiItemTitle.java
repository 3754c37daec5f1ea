/*
 * Lists clickable GUI item labels, with '&'-coded defaults under GUI.ITEM.TITLE.<name>. getTitle
 * returns the configured, colour-converted text.
 */
package de.calralin.vitems.util;

public enum GuiItemTitle {
    ENCHANT_ITEM_CLICK("&aItem enchanten!");
    private String defaultTitle;

    GuiItemTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getTitle() {
        return ConfigHandler.getGuiItemTitle(this);
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }
}

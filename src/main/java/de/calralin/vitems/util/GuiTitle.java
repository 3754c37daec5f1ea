/*
 * Lists inventory window titles, with '&'-coded defaults under GUI.TITLE.<name>. getTitle returns
 * the configured, colour-converted text.
 */
package de.calralin.vitems.util;

public enum GuiTitle {
    ENCHANTMENT_TABLE("&aEnchantment");
    private String defaultTitle;

    GuiTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getTitle() {
        return ConfigHandler.getGuiTitle(this);
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }
}

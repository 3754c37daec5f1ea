/*
 * Lists the error messages the plugin shows. Each has a German default with '&' colour codes that
 * createConfigFile stores under MESSAGES.ERROR.<name>. getMsg returns the configured,
 * colour-converted text.
 */
package de.calralin.vitems.util;

public enum ErrorMessage {
    ERROR("&cEs ist etwas schief gelaufen!"),
    LACK_OF_PERMISSIONS("&cDu hast nicht die nötigen Rechte!"),
    MAX_UPGRADE_REACHED("&cDu hast bereits das maximale Level!"),
    WRONG_STONE_OR_TOO_LESS("&cEs ist die falsche oder zu wenig Magische Essenz vorhanden!"),
    WRONG_ADDITIONAL_ITEM_OR_TOO_LESS("&cDu hast den falschen Effektverstärker oder zu wenig!");

    private String defaultMsg;
    ErrorMessage(String def){
        this.defaultMsg = def;
    }

    public String getMsg() {
        return ConfigHandler.getErrorMessage(this);
    }

    public String getDefaultMsg() {
        return defaultMsg;
    }

}

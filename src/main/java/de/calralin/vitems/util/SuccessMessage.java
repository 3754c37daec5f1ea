package de.calralin.vitems.util;

/**
 * The constant name is the key under MESSAGES.SUCCESS. The default text only seeds the config, and
 * getMsg returns the configured text.
 */
public enum SuccessMessage {
    ;

    private String defaultMsg;
    SuccessMessage(String def){
        this.defaultMsg = def;
    }

    public String getMsg() {
        return ConfigHandler.getSuccessMessage(this);
    }

    public String getDefaultMsg() {
        return defaultMsg;
    }

}

// Stand-in for the Bukkit API: the part of a configuration below a path; values are kept by their full dotted path.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationSection {
    private final FileConfiguration root;
    private final String prefix;

    protected ConfigurationSection(FileConfiguration root, String prefix) {
        this.root = root == null ? (FileConfiguration) this : root;
        this.prefix = prefix;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (String path : root.getPaths()) {
            if (path.startsWith(prefix)) {
                String rest = path.substring(prefix.length());
                // With deep set, only leaf paths come back; Bukkit's deep keys also list each
                // section.
                keys.add(deep ? rest : rest.split("\\.")[0]);
            }
        }
        return keys;
    }

    private Object get(String path) {
        return root.getValue(prefix + path);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        String sectionPrefix = prefix + path + ".";
        for (String key : root.getPaths()) {
            if (key.startsWith(sectionPrefix)) {
                return new ConfigurationSection(root, sectionPrefix);
            }
        }
        return null;
    }
}

// Stand-in for the Bukkit API: reads a configuration from YAML and closes the reader; a file's leading comment becomes its header.
package org.bukkit.configuration.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return file.exists() ? loadConfiguration(Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) : new YamlConfiguration();
        } catch (IOException e) {
            // A read error throws here; Bukkit's loadConfiguration logs it and returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        String text;
        try (BufferedReader in = new BufferedReader(reader)) {
            text = in.lines().collect(Collectors.joining("\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        YamlConfiguration configuration = new YamlConfiguration();
        StringBuilder header = new StringBuilder();
        for (String line : text.split("\n")) {
            if (!line.startsWith("#")) {
                break;
            }
            header.append(header.length() > 0 ? "\n" : "").append(line.replaceFirst("^# ?", ""));
        }
        if (header.length() > 0) {
            configuration.options().header(header.toString());
        }
        configuration.flatten("", new Yaml().load(text));
        return configuration;
    }

    private void flatten(String prefix, Object node) {
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                flatten(prefix + entry.getKey() + (entry.getValue() instanceof Map ? "." : ""), entry.getValue());
            }
        } else if (node != null) {
            values.put(prefix, node);
        }
    }
}

// Stand-in for the Bukkit API: a configuration kept in a file, with defaults behind its own values.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * This class is concrete here, while Bukkit's FileConfiguration is abstract and leaves reading and
 * writing text to subclasses.
 */
public class FileConfiguration extends ConfigurationSection {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final Options options = new Options();
    private FileConfiguration defaults;

    public FileConfiguration() {
        super(null, "");
    }

    public class Options {
        private String header;
        private boolean copyDefaults;
        private boolean copyHeader = true;

        public Options header(String header) {
            this.header = header;
            return this;
        }

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }

        public Options copyHeader(boolean copyHeader) {
            this.copyHeader = copyHeader;
            return this;
        }
    }

    public Options options() {
        return options;
    }

    /**
     * getPaths has no Bukkit counterpart; it lists stored paths and, with copyDefaults on, default
     * paths too.
     */
    public Set<String> getPaths() {
        Set<String> paths = new LinkedHashSet<>(values.keySet());
        if (options.copyDefaults && defaults != null) {
            paths.addAll(defaults.getPaths());
        }
        return paths;
    }

    public Object getValue(String path) {
        Object value = values.get(path);
        return value == null && defaults != null ? defaults.getValue(path) : value;
    }

    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new FileConfiguration();
        }
        defaults.values.put(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public void save(File file) throws IOException {
        Map<String, Object> tree = new LinkedHashMap<>();
        for (String path : getPaths()) {
            Map<String, Object> node = tree;
            String[] parts = path.split("\\.");
            for (int i = 0; i < parts.length - 1; i++) {
                node = (Map<String, Object>) node.computeIfAbsent(parts[i], key -> new LinkedHashMap<String, Object>());
            }
            node.put(parts[parts.length - 1], getValue(path));
        }
        String header = options.copyHeader && defaults != null && defaults.options.header != null ? defaults.options.header : options.header;
        StringBuilder text = new StringBuilder();
        if (header != null) {
            for (String line : header.split("\n")) {
                text.append("# ").append(line).append('\n');
            }
        }
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        text.append(tree.isEmpty() ? "" : new Yaml(dumperOptions).dump(tree));
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
}

// Stand-in for the Minecraft server that loads this plug-in: one player, Alex, driven from a console on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public final Player player = new Player("Alex");
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final Map<String, String> usages = new HashMap<>();
    private final JavaPlugin plugin;

    public StandInServer() throws Exception {
        Bukkit.setServer(new Server());
        URL descriptor = StandInServer.class.getClassLoader().getResource("plugin.yml");
        Map<String, Object> description;
        try (InputStream in = descriptor.openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        commands.forEach((name, command) -> usages.put(name, String.valueOf(command.getOrDefault("usage", "/<command>")).replace("<command>", name)));
        ClassLoader loader = new URLClassLoader(new URL[]{new URL(descriptor, ".")}, StandInServer.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null && name.startsWith("de.calralin.")) {
                        loaded = findClass(name);
                    }
                    return loaded != null ? loaded : super.loadClass(name, resolve);
                }
            }
        };
        // Calls onEnable right after construction, with no onLoad step before it as Bukkit has.
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        StandInServer server = new StandInServer();
        System.out.println("Alex is online. Commands: op, deop, give MATERIAL [AMOUNT], rightclick MATERIAL, click top|bottom SLOT,"
                + " close, show, anvil SLOT SLOT, enchant SLOT, /COMMAND, COMMAND, stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.isBlank() && !server.run(line.trim())) {
                return;
            }
        }
        server.run("stop");
    }

    public boolean run(String line) {
        String[] args = line.split("\\s+");
        try {
            switch (args[0]) {
                case "op", "deop" -> {
                    player.setOp(args[0].equals("op"));
                    System.out.println("Alex is " + (player.isOp() ? "op" : "no op"));
                }
                case "give" -> {
                    ItemStack item = new ItemStack(Material.valueOf(args[1].toUpperCase()), args.length > 2 ? Integer.parseInt(args[2]) : 1);
                    System.out.println((player.getInventory().addItem(item).isEmpty() ? "gave Alex " : "Alex has no room for ") + describe(item));
                }
                case "rightclick" -> {
                    call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(args[1].toUpperCase()))));
                    InventoryView view = player.getOpenInventory();
                    System.out.println(view == null ? "no view opens" : "Alex sees " + plain(view.getTitle()));
                }
                case "click" -> {
                    InventoryView view = player.getOpenInventory();
                    if (view == null) {
                        System.out.println("Alex has no open view");
                        return true;
                    }
                    Inventory inventory = args[1].equals("top") ? view.getTopInventory() : view.getBottomInventory();
                    int slot = Integer.parseInt(args[2]);
                    // Only fires the event, so no item moves afterwards whether or not a handler
                    // cancels it, unlike a real click.
                    call(new InventoryClickEvent(player, view, inventory, slot));
                    System.out.println(args[1] + " " + slot + " now holds " + describe(inventory.getItem(slot)));
                }
                case "close" -> {
                    player.closeInventory();
                    System.out.println("Alex has no open view");
                }
                case "show" -> {
                    InventoryView view = player.getOpenInventory();
                    System.out.println(view == null ? "no open view" : "view: " + plain(view.getTitle()));
                    if (view != null) {
                        list("top", view.getTopInventory());
                    }
                    list("bottom", player.getInventory());
                    player.getWorld().getDroppedItems().forEach(item -> System.out.println("ground " + describe(item)));
                }
                case "anvil" -> {
                    Inventory anvil = Bukkit.createInventory(null, 3, "Repair & Name");
                    ItemStack first = player.getInventory().getItem(Integer.parseInt(args[1]));
                    // Puts the player's own stacks in without taking them out of its inventory, so
                    // both hold the same stacks, unlike moving items into an anvil in the game.
                    anvil.setItem(0, first);
                    anvil.setItem(1, player.getInventory().getItem(Integer.parseInt(args[2])));
                    // Offers a copy of the first input as the result, where the game works the
                    // result out from both inputs.
                    PrepareAnvilEvent event = call(new PrepareAnvilEvent(anvil, first == null ? null : first.clone()));
                    System.out.println("anvil result: " + describe(event.getResult()));
                }
                case "enchant" -> {
                    ItemStack item = player.getInventory().getItem(Integer.parseInt(args[1]));
                    // Fires both enchanting events empty, with no player, item or offers, all of
                    // which Bukkit's events carry.
                    System.out.println("enchanting table with " + describe(item) + ": PrepareItemEnchantEvent "
                            + state(call(new PrepareItemEnchantEvent())) + ", EnchantItemEvent " + state(call(new EnchantItemEvent())));
                }
                case "stop" -> {
                    player.closeInventory();
                    plugin.onDisable();
                    System.out.println("server stopped");
                    return false;
                }
                // A line with a slash runs as Alex and one without as the console, and neither
                // meets the permission checks Bukkit applies from plugin.yml.
                default -> dispatch(line.startsWith("/") ? player : console, line.replaceFirst("^/", "").split("\\s+"));
            }
        } catch (RuntimeException e) {
            System.out.println("cannot do that: " + e);
        }
        return true;
    }

    private void dispatch(CommandSender sender, String[] args) {
        // Looks commands up by name only, since aliases in plugin.yml are never registered as they
        // are on a Bukkit server.
        String usage = usages.get(args[0]);
        if (usage == null) {
            sender.sendMessage("Unknown command: " + args[0]);
        } else if (!plugin.onCommand(sender, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length))) {
            sender.sendMessage(usage);
        }
    }

    private static <T extends Event> T call(T event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }

    private static String state(Event event) {
        return event.isCancelled() ? "cancelled" : "not cancelled";
    }

    private static void list(String side, Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println(side + " " + slot + " " + describe(inventory.getItem(slot)));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "nothing";
        }
        ItemMeta meta = item.getItemMeta();
        StringBuilder text = new StringBuilder(item.getType() + " x" + item.getAmount());
        if (meta.getDisplayName() != null) {
            text.append(" \"").append(plain(meta.getDisplayName())).append('"');
        }
        if (meta.getLore() != null) {
            text.append(" [").append(meta.getLore().stream().map(StandInServer::plain).filter(s -> !s.isBlank())
                    .collect(Collectors.joining(" | "))).append(']');
        }
        item.getEnchantments().forEach((enchantment, level) -> text.append(' ').append(enchantment.getKey().getKey()).append(' ').append(level));
        return text.toString();
    }

    private static String plain(String text) {
        return text.replaceAll("\u00A7.", "");
    }
}

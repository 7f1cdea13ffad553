// Stand-in for the server: runs PrivatePlugins for one player who types commands and clicks.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server
{
    final PluginManager pm = new PluginManager();
    final Player player = new Player();
    public PluginManager getPluginManager(){return pm;}

    /** Each argument names a stand-in plug-in: NAME is enabled, NAME:off is not. */
    public static void main(String[] args) throws Exception
    {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        for (String arg : args) server.add(new JavaPlugin(){}, arg.split(":")[0], !arg.endsWith(":off"));
        Map<?, ?> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin main = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
            main.commands.put(name.toString().toLowerCase(), new Command());
        server.add(main, (String) yml.get("name"), true).onEnable();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) server.act(line);
        for (Plugin plugin : server.pm.plugins) if (plugin.isEnabled()) ((JavaPlugin) plugin).onDisable();
    }

    JavaPlugin add(JavaPlugin plugin, String name, boolean enabled)
    {
        plugin.name = name;
        plugin.enabled = enabled;
        pm.plugins.add(plugin);
        return plugin;
    }

    void act(String line)
    {
        String[] words = line.split(" ");
        Inventory inv = player.getOpenInventory().getTopInventory();
        if (line.startsWith("/"))
        {
            PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(player, line);
            pm.callEvent(e);
            if (!e.isCancelled()) command(words);
        }
        else if (line.matches("click \\d{1,4}") && inv != null && Integer.parseInt(words[1]) < inv.contents.length)
            pm.callEvent(new InventoryClickEvent(player, inv, Integer.parseInt(words[1])));
        else if (line.equals("op")) player.op = !player.op;
        else if (line.matches("perm \\S+"))
        {
            if (!player.perms.add(words[1].toLowerCase())) player.perms.remove(words[1].toLowerCase());
        }
        else player.sendMessage("No such action or slot");
    }

    void command(String[] words)
    {
        String label = words[0].substring(1);
        for (Plugin p : pm.plugins)
        {
            Command command = p.isEnabled() ? ((JavaPlugin) p).getCommand(label) : null;
            if (command == null) continue;
            command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        // Unlike Bukkit, which has built-in /plugins and /pl commands, this server runs only
        // plug-in commands, so a /pl that no listener cancels ends here.
        player.sendMessage("Unknown command: " + words[0]);
    }
}

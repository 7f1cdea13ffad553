/*
 * Plugin entry point that creates the listener, the command executor and the menu builder, and
 * holds the private-plugin name list. The list is loaded from the "Private" key of Config.yml on
 * enable and written back on disable.
 */
package obmevex.PrivatePlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * Takes the fourth dot-separated segment of the server class's package, which is the versioned
     * CraftBukkit package name that PluginsInv uses for reflection.
     */
    public String version = Bukkit.getServer().getClass().getPackage().getName().replace(".",",").split(",")[3];
    Events events;
    Command command;
    PluginsInv pluginsinv;
    /**
     * Relative paths, resolved against the server's working directory.
     */
    File dir = new File("plugins/PrivatePlugins"), cf = new File(dir.getPath()+"/Config.yml");
    public List<String> privplugins;

    @Override
    public void onEnable()
    {
        events = new Events(this);
        command = new Command(this);
        pluginsinv = new PluginsInv(this);
        // Set before load() so the list is empty rather than null if loading fails.
        privplugins = new ArrayList<String>();
        getCommand("PrivatePlugins").setExecutor(command);
        Bukkit.getPluginManager().registerEvents(events, this);
        load();
    }

    @Override
    public void onDisable()
    {
        unload();
    }

    public void load()
    {
        try
        {
            if(!dir.exists())dir.mkdirs();
            // On first run, writes an empty "Private" list.
            if(!cf.exists())
            {
                cf.createNewFile();
                YamlConfiguration yml = new YamlConfiguration();
                yml.set("Private", new ArrayList<String>());
                yml.save(cf);
            }
            privplugins = YamlConfiguration.loadConfiguration(cf).getStringList("Private");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void unload()
    {
        try
        {
            if(!dir.exists())dir.mkdirs();
            if(!cf.exists())cf.createNewFile();
            // Loads the existing file first, so only the "Private" key is overwritten and any
            // other keys survive.
            YamlConfiguration yml = YamlConfiguration.loadConfiguration(cf);
            yml.set("Private", privplugins);
            yml.save(cf);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

// Stand-in for the Bukkit API: a plug-in that the server names, enables and gives its commands.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    public String name;
    public boolean enabled;
    public final Map<String, Command> commands = new HashMap<>();
    public void onEnable(){}
    public void onDisable(){}
    public String getName(){return name;}
    public boolean isEnabled(){return enabled;}
    public Command getCommand(String name){return commands.get(name.toLowerCase());}
}

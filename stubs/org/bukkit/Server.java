// Stand-in for the Bukkit API: what the plug-in asks of its server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server
{
    PluginManager getPluginManager();
}

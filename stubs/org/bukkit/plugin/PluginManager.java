// Stand-in for the Bukkit API: the server's plug-ins and the listeners that take its events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
    public final List<Plugin> plugins = new ArrayList<>();
    final List<Listener> listeners = new ArrayList<>();
    public Plugin[] getPlugins(){return plugins.toArray(new Plugin[0]);}
    public void registerEvents(Listener listener, Plugin plugin){listeners.add(listener);}

    public void callEvent(Event event)
    {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
        {
            // Every matching handler runs in reflection order, unlike Bukkit, which orders
            // handlers by priority.
            if (!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {m.invoke(l, event);}
            catch (Exception e){e.printStackTrace();}
        }
    }
}

/*
 * Replaces the plugin-list commands with a listing split into public and private plugins, and
 * handles clicks in the paged menu built by PluginsInv. Both handlers share the lowercase name
 * list main.privplugins. Menu clicks toggle entries in that list and then reopen a rebuilt page,
 * whose number is parsed from the menu title.
 */
package obmevex.PrivatePlugins;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Events implements Listener
{
    Main main;
    public Events(Main main)
    {
        this.main = main;
    }

    @EventHandler
    public void onCommandUsage(PlayerCommandPreprocessEvent e)
    {
        // Only the first token is compared, so "/pl extra" still matches.
        String msg = e.getMessage().split(" ")[0];
        if((msg.equalsIgnoreCase("/plugins") || msg.equalsIgnoreCase("/pl")) && e.getPlayer().hasPermission("PrivatePlugins.List"))
        {
            // Cancelling keeps the server's own plugin list from also appearing.
            e.setCancelled(true);
            List<String> publ = new ArrayList<String>(), priv = new ArrayList<String>();
            for(Plugin plugin : Bukkit.getPluginManager().getPlugins())
            {
                String name = (plugin.isEnabled()?"§a":"§c")+plugin.getName();
                // Stored names are lowercase, so the lookup lowercases the plugin name, and any
                // unlisted plugin counts as public.
                if(!main.privplugins.contains(plugin.getName().toLowerCase()))publ.add(name);
                else priv.add(name);
            }
            String publtext = "Plugins ("+publ.size()+"): ";
            // Each "§r, " separator resets the colour before the next name, and the last entry
            // gets no separator.
            for (int i = 0; i < publ.size(); i++) publtext+=(publ.get(i)+(i==publ.size()-1?"":"§r, "));
            e.getPlayer().sendMessage(publtext);
            if(e.getPlayer().hasPermission("PrivatePlugins.private"))
            {
                String privtext = "Private Plugins ("+priv.size()+"): ";
                for (int i = 0; i < priv.size(); i++) privtext+=(priv.get(i)+(i==priv.size()-1?"":"§r, "));
                e.getPlayer().sendMessage(privtext);
            }
        }
    }

    @EventHandler
    public void onPlayerMenuClick(InventoryClickEvent e)
    {
        Inventory inv = e.getWhoClicked().getOpenInventory().getTopInventory();
        // Only menus titled like "Plugins page/max" are handled.
        if(e.getWhoClicked() instanceof Player && inv!=null && inv.getTitle()!=null && e.getCurrentItem()!=null && e.getCurrentItem().getType()!=Material.AIR &&
        inv.getTitle().startsWith("Plugins"))
        {
            // The click is cancelled before the clicked-inventory check, so clicks in the player's
            // own inventory are blocked while the menu is open.
            e.setCancelled(true);
            if(e.getClickedInventory()!=inv)return;
            ItemStack item = e.getCurrentItem().clone();
            Player pl = (Player) e.getWhoClicked();
            if(e.getSlot()<main.pluginsinv.fpp)
            {
                // A name like "§aFoo §7(Private)" strips to "Foo (Private)" and yields "foo", its
                // first lowercase word.
                String plugin = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).toLowerCase().split(" ")[0];
                if(main.privplugins.contains(plugin))main.privplugins.remove(plugin);
                else main.privplugins.add(plugin);
                // Reopens the same page, read from a title like "Plugins 2/3" as 2, so the item
                // shows its new state.
                Inventory inventory = main.pluginsinv.getInventory(Integer.parseInt(ChatColor.stripColor(inv.getTitle()).split(" ")[1].split("/")[0]));
                if(inventory!=null)pl.openInventory(inventory);
                else pl.sendMessage("§cError");
            }
            else if(item.getType()==Material.STAINED_GLASS_PANE && item.getDurability()==5)
            {
                // Lime panes (durability 5) are the arrows: slot fpp goes one page back, and the
                // other one, at fpp+8, goes one page forward.
                Inventory inventory = main.pluginsinv.getInventory(Integer.parseInt(ChatColor.stripColor(inv.getTitle()).split(" ")[1].split("/")[0])+(e.getSlot()==main.pluginsinv.fpp?-1:1));
                if(inventory!=null)pl.openInventory(inventory);
                else pl.sendMessage("§cError");
            }
        }
    }
}

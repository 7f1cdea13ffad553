/*
 * Builds one page of a two-row chest menu listing every loaded plugin. The top row holds up to fpp
 * plugin items, and private plugins get an enchantment glow. The bottom row holds border panes
 * plus lime arrow panes, which Events maps back to page changes.
 */
package obmevex.PrivatePlugins;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class PluginsInv
{
    Main main;
    /**
     * Plugins per page, and also the first slot of the bottom row. The inventory size fpp+9 must
     * stay a multiple of 9 for a chest menu.
     */
    public int fpp = 9;
    public PluginsInv(Main main)
    {
        this.main = main;
    }

    public Inventory getInventory(int page)
    {
        Plugin[] plugins = Bukkit.getPluginManager().getPlugins();
        // Rounds the page count up: 10 plugins give 10/9+0.99 = 2.10, so 2 pages, while 9 plugins
        // give 1.99, so 1 page. With no plugins, max is 0.
        int max = (int) ((double)plugins.length/fpp+0.99);
        // Events parses the page number from this "Plugins page/max" title, so its format must not
        // change.
        Inventory inv = Bukkit.createInventory(null, fpp+9, "Plugins "+page+"/"+max);

        // Black pane (durability 15) used as bottom-row filler; its display name is a single
        // space.
        ItemStack bp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
        ItemMeta bpm = bp.getItemMeta();
        bpm.setDisplayName(" ");
        bp.setItemMeta(bpm);
        for (int i = 0; i < fpp+9; i++)
        {
            if(i<fpp)
            {
                // Pages are 1-based: on page 2, slot 3 shows plugin index 3+9 = 12.
                if(i+(page-1)*fpp<plugins.length)
                {
                    Plugin pl = plugins[i+(page-1)*fpp];
                    ItemStack it = new ItemStack(Material.TRIPWIRE_HOOK);
                    if(main.privplugins.contains(pl.getName().toLowerCase()))
                    {
                        try
                        {
                            // Through reflection on the versioned classes, adds an empty "ench"
                            // list to the item's NBT tag so it renders with the enchantment glow.
                            // On any failure, the plain item is kept.
                            Object nmsStack = Class.forName("org.bukkit.craftbukkit."+main.version+".inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class).invoke(null, it);
                            Object compound = (Boolean) nmsStack.getClass().getMethod("hasTag").invoke(nmsStack) ? nmsStack.getClass().getMethod("getTag").invoke(nmsStack) :
                            Class.forName("net.minecraft.server."+main.version+".NBTTagCompound").newInstance();
                            Method set = compound.getClass().getMethod("set", String.class, Class.forName("net.minecraft.server."+main.version+".NBTBase"));
                            Object list = Class.forName("net.minecraft.server."+main.version+".NBTTagList").newInstance();
                            list.getClass().getMethod("add", Class.forName("net.minecraft.server."+main.version+".NBTBase")).invoke(list, Class.forName("net.minecraft.server."+main.version+".NBTTagCompound").newInstance());
                            set.invoke(compound, "ench", list);
                            nmsStack.getClass().getMethod("setTag", Class.forName("net.minecraft.server."+main.version+".NBTTagCompound")).invoke(nmsStack, compound);
                            it = (ItemStack) Class.forName("org.bukkit.craftbukkit."+main.version+".inventory.CraftItemStack").getMethod("asBukkitCopy", Class.forName("net.minecraft.server."+main.version+".ItemStack")).invoke(null, nmsStack);
                        }
                        catch (Exception e){e.printStackTrace();}
                    }
                    ItemMeta itm = it.getItemMeta();
                    itm.setDisplayName((pl.isEnabled()?"§a":"§c")+pl.getName()+(main.privplugins.contains(pl.getName().toLowerCase())?" §7(Private)":""));
                    // Hides the enchantment lines, so only the glow remains visible.
                    itm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    it.setItemMeta(itm);
                    inv.setItem(i, it);
                }
            }
            else inv.setItem(i, bp);
        }

        // Arrows replace the filler at slots fpp and fpp+8 only when a neighbouring page exists.
        if(page>1)
        {
            ItemStack lp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)5);
            ItemMeta lm = lp.getItemMeta();
            lm.setDisplayName("§a§l<< LEFT");
            lp.setItemMeta(lm);
            inv.setItem(fpp, lp);
        }
        if(page<max)
        {
            ItemStack rp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)5);
            ItemMeta rm = rp.getItemMeta();
            rm.setDisplayName("§a§lRIGHT >>");
            rp.setItemMeta(rm);
            inv.setItem(fpp+8, rp);
        }

        return inv;
    }
}

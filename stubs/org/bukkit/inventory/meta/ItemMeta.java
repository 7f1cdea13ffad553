// Stand-in for the Bukkit API: an item's display name; no tooltip is shown, so flags change nothing.
package org.bukkit.inventory.meta;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta
{
    String name;
    public String getDisplayName(){return name;}
    public void setDisplayName(String name){this.name = name;}
    public void addItemFlags(ItemFlag... flags){}
}

// Stand-in for the Bukkit API: a click on a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event
{
    final Player who; final Inventory inv; final int slot;
    public InventoryClickEvent(Player who, Inventory inv, int slot){this.who = who; this.inv = inv; this.slot = slot;}
    public Player getWhoClicked(){return who;}
    public Inventory getClickedInventory(){return inv;}
    public ItemStack getCurrentItem(){return inv.contents[slot];}
    public int getSlot(){return slot;}
}

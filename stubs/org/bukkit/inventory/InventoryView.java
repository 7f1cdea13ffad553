// Stand-in for the Bukkit API: what a player has open; no inventory when the top is null.
package org.bukkit.inventory;

public class InventoryView
{
    final Inventory top;
    public InventoryView(Inventory top){this.top = top;}
    public Inventory getTopInventory(){return top;}
}

// Stand-in for the Bukkit API: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory
{
    public final ItemStack[] contents;
    final String title;
    public Inventory(int size, String title){contents = new ItemStack[size]; this.title = title;}
    public String getTitle(){return title;}
    public void setItem(int slot, ItemStack item){contents[slot] = item;}
}

// Stand-in for the Bukkit API: an item of a type and durability, with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    final Material type;
    final short durability;
    ItemMeta meta = new ItemMeta();
    public ItemStack(Material type){this(type, 1, (short) 0);}
    /**
     * The amount is dropped, unlike Bukkit, which keeps it as the stack size.
     */
    public ItemStack(Material type, int amount, short durability){this.type = type; this.durability = durability;}
    public ItemStack(ItemStack item){this(item.type, 1, item.durability); meta = item.meta;}
    public Material getType(){return type;}
    public short getDurability(){return durability;}
    public ItemMeta getItemMeta(){return meta;}
    public void setItemMeta(ItemMeta meta){this.meta = meta;}
    @Override
    public String toString(){return type + " " + durability + " " + meta.getDisplayName();}
    @Override
    public ItemStack clone(){return new ItemStack(this);}
}

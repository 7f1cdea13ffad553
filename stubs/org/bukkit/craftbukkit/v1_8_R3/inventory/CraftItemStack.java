// Stand-in for the server's internals: a Bukkit item that carries the game's NBT tag.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack
{
    NBTTagCompound tag;
    CraftItemStack(ItemStack item, NBTTagCompound tag){super(item); this.tag = tag;}
    @Override
    public ItemStack clone(){return new CraftItemStack(this, tag);}
    @Override
    public String toString(){return super.toString() + (tag != null && tag.map.containsKey("ench") ? " glowing" : "");}

    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item)
    {
        // The tag object is shared, not copied; Bukkit's asNMSCopy gives the new stack its own
        // copy.
        return new net.minecraft.server.v1_8_R3.ItemStack(item, item instanceof CraftItemStack ? ((CraftItemStack) item).tag : null);
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack nms)
    {
        return new CraftItemStack(nms.item, nms.getTag());
    }
}

// Stand-in for the server's internals: an item as the game keeps it, with its NBT tag.
package net.minecraft.server.v1_8_R3;

public class ItemStack
{
    public final org.bukkit.inventory.ItemStack item;
    NBTTagCompound tag;
    public ItemStack(org.bukkit.inventory.ItemStack item, NBTTagCompound tag){this.item = item; this.tag = tag;}
    public boolean hasTag(){return tag != null;}
    public NBTTagCompound getTag(){return tag;}
    public void setTag(NBTTagCompound tag){this.tag = tag;}
}

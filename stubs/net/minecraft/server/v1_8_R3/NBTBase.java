// Stand-in for the server's internals: any NBT tag.
package net.minecraft.server.v1_8_R3;

public interface NBTBase
{
}

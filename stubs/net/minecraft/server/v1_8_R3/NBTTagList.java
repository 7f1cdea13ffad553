// Stand-in for the server's internals: a list of NBT tags.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList implements NBTBase
{
    final List<NBTBase> list = new ArrayList<>();
    public void add(NBTBase tag){list.add(tag);}
}

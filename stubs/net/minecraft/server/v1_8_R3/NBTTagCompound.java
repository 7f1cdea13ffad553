// Stand-in for the server's internals: NBT tags by name.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound implements NBTBase
{
    public final Map<String, NBTBase> map = new HashMap<>();
    public void set(String key, NBTBase tag){map.put(key, tag);}
}

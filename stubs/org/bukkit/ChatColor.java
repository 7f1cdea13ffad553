// Stand-in for the Bukkit API: the game's § colour codes.
package org.bukkit;

public final class ChatColor
{
    public static String stripColor(String text)
    {
        return text == null ? null : text.replaceAll("(?i)§[0-9A-FK-OR]", "");
    }
}

// Stand-in for the Bukkit API: the stand-in server's one player, who reads standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender
{
    /**
     * Starts as an operator, unlike a Bukkit player, who is one only if made so.
     */
    public boolean op = true;
    public final Set<String> perms = new HashSet<>();
    InventoryView view = new InventoryView(null);
    public InventoryView getOpenInventory(){return view;}
    public void sendMessage(String message){System.out.println(message);}
    public boolean hasPermission(String name){return op || perms.contains(name.toLowerCase());}

    public void openInventory(Inventory inv)
    {
        view = new InventoryView(inv);
        sendMessage(inv.getTitle());
        for (int i = 0; i < inv.contents.length; i++) if (inv.contents[i] != null) sendMessage(i + " " + inv.contents[i]);
    }
}

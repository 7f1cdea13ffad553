/*
 * Opens page 1 of main's plug-ins menu for a player who holds PrivatePlugins.private; any other
 * sender is told why not: it is not a player, or it lacks that permission.
 */
package obmevex.PrivatePlugins;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor
{
    Main main;
    public Command(Main main)
    {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args)
    {
        if(!(sender instanceof Player))sender.sendMessage("§cOnly a player can open the menu.");
        // The menu names every plugin, the private ones too.
        else if(!((Player) sender).hasPermission("PrivatePlugins.private"))sender.sendMessage("§cYou may not see private plugins.");
        else ((Player) sender).openInventory(main.pluginsinv.getInventory(1));
        // True even after a refusal, so Bukkit never adds the command's usage line as well.
        return true;
    }
}

/*
 * Handles the hearthstone command. It either reloads the config for admins or gives the calling
 * player one named, enchanted nautilus shell. The interact listener treats that shell as a
 * hearthstone because it carries lore.
 */
package me.matic.hearthstone.commands;

import java.util.ArrayList;

import me.matic.hearthstone.Hearthstone;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HearthstoneCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The length check must come first so args[0] is never read from an empty array. A sender
        // without the admin permission who types reload falls through and is given a hearthstone
        // like any other call.
        if (!(args.length == 0) && args[0].equalsIgnoreCase("reload") && sender.hasPermission("hearthstone.admin")) {
            Hearthstone.getPlugin().reloadConfig();
            sender.sendMessage("[Hearthstone] Reloaded config");
            return true;
        }

        // Senders that are not players stop here because the item needs an inventory; the pattern
        // binds player for the rest of the method.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can run this command");
            return true;
        }

        ItemStack hearthItem = new ItemStack(Material.NAUTILUS_SHELL, 1);
        ItemMeta hearthItemMeta = hearthItem.getItemMeta();
        hearthItemMeta.displayName(Component.text("Hearthstone", TextColor.color(91, 255, 32)));
        // The true flag skips level and item restrictions, since channeling does not normally
        // apply to a nautilus shell.
        hearthItemMeta.addEnchant(Enchantment.CHANNELING, 1, true);
        ArrayList<Component> hearthLore = new ArrayList<>();
        // The listener tests hasLore, so without this line the given shell would not teleport.
        hearthLore.add(Component.text("Sends you home!"));
        hearthItemMeta.lore(hearthLore);
        hearthItem.setItemMeta(hearthItemMeta);
        // addItem returns any leftovers, which are ignored here, so a full inventory receives
        // nothing.
        player.getInventory().addItem(hearthItem);
        return true;
    }
}

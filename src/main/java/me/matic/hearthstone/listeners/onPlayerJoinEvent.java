/*
 * Sends a two-line chat message to a player who joins under one specific name, asking them to get
 * in touch about that name. Other joins are ignored.
 */
package me.matic.hearthstone.listeners;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onPlayerJoinEvent implements Listener {
    private static final String discordName = "SampleUser#0000";
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // The comparison ignores case, so any capitalisation of that name triggers the messages.
        if (event.getPlayer().getName().equalsIgnoreCase("ExampleName")) {
            event.getPlayer().sendMessage(ChatColor.WHITE + "Hello " + ChatColor.GREEN + event.getPlayer().getName() + ChatColor.WHITE + "! I would really like to speak with you!");
            event.getPlayer().sendMessage(ChatColor.WHITE + "Please add " + ChatColor.AQUA + discordName + ChatColor.WHITE + " on discord, it's about your name.");
        }
    }
}

/*
 * Turns a right-click with a nautilus shell that has lore into a delayed trip home. The interact
 * handler checks the permission and a per-player cooldown, records the time of use, then calls
 * teleportPlayerHome. That method plays the effects at once and schedules the teleport 100 ticks
 * later, to the bed spawn or to a configured world's spawn.
 */
package me.matic.hearthstone.listeners;

import java.util.HashMap;
import java.util.UUID;

import me.matic.hearthstone.Hearthstone;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class HearthstoneListener implements Listener {
    /**
     * Maps each player's UUID to the millisecond time of their last accepted use. It lives only in
     * memory, so it starts empty for every new listener instance.
     */
    private final HashMap<UUID, Long> cooldown = new HashMap<>();
    public void teleportPlayerHome(Player player) {
        player.playSound(player.getLocation(), Sound.BLOCK_BEACON_AMBIENT, 500, 1);
        // Durations are in ticks: 120, 140 and 160 are 6, 7 and 8 seconds at 20 ticks per second,
        // and amplifier 1 means level II.
        player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 120, 1));
        player.addPotionEffect(new PotionEffect(PotionEffectType.DARKNESS, 140, 1));
        player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 160, 1));

        // The teleport fires 100 ticks (about five seconds) later, while the darkness and nausea
        // effects are still active.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (player.getBedSpawnLocation() == null) {
                    // With no bed spawn, WorldNumber indexes the server's world list. A missing
                    // key reads as 0, the first loaded world, and an index at or beyond the list
                    // size throws.
                    player.teleport(Bukkit.getServer().getWorlds().get(Hearthstone.getPlugin().getConfig().getInt("WorldNumber")).getSpawnLocation());
                } else {
                    player.teleport(player.getBedSpawnLocation());
                }
            }
        }.runTaskLater(Hearthstone.getPlugin(), 100);

        Bukkit.getServer().getLogger().info(player.getName() + " used their hearthstone!");
    }
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Checking getMaterial first guarantees getItem is non-null when its meta is read. Any
        // lored nautilus shell passes, not only ones from the command.
        if (event.getMaterial() == Material.NAUTILUS_SHELL && event.getItem().getItemMeta().hasLore() && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            Player player = event.getPlayer();
            if (!player.hasPermission("hearthstone.hearthstone")) {
                player.sendMessage(ChatColor.LIGHT_PURPLE + "You can't use this!");
                return;
            }
            if (cooldown.containsKey(player.getUniqueId())) {
                // HearthstoneCooldown is in minutes, and multiplying by 60000 gives milliseconds.
                // Because of <=, a click exactly at the limit is still refused.
                if ((System.currentTimeMillis() - cooldown.get(player.getUniqueId())) <= Hearthstone.getPlugin().getConfig().getLong("HearthstoneCooldown") * 60000) {
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Your Hearthstone is on cooldown!");
                    // Example with a 10-minute cooldown and 210000 ms elapsed: 600000 - 210000 =
                    // 390000, divided by 60000 is 6, plus 1 shows 7 minutes.
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "" + (((Hearthstone.getPlugin().getConfig().getLong("HearthstoneCooldown") * 60000) - (System.currentTimeMillis() - cooldown.get(player.getUniqueId()))) / 60000 + 1) + " minutes remaining.");
                } else {
                    // The time is recorded before teleporting, so the cooldown counts from the
                    // click, not from arrival.
                    cooldown.put(player.getUniqueId(), System.currentTimeMillis());
                    teleportPlayerHome(player);
                }
            } else {
                cooldown.put(player.getUniqueId(), System.currentTimeMillis());
                teleportPlayerHome(player);
            }
        }
    }
}

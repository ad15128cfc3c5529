/*
 * Main plugin class. On enable it stores itself in a static field for the other classes, writes
 * the default config if none exists, and wires up the hearthstone command and two event listeners.
 * It then starts bStats metrics under a fixed plugin id.
 */
package me.matic.hearthstone;

import me.matic.hearthstone.commands.HearthstoneCommand;
import me.matic.hearthstone.listeners.HearthstoneListener;
import me.matic.hearthstone.listeners.onPlayerJoinEvent;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public final class Hearthstone extends JavaPlugin {
    /**
     * Set in onEnable, so getPlugin returns null until the plugin has been enabled.
     */
    private static Hearthstone plugin;

    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;
        saveDefaultConfig();
        getCommand("hearthstone").setExecutor(new HearthstoneCommand());
        getServer().getPluginManager().registerEvents(new HearthstoneListener(), this);
        getServer().getPluginManager().registerEvents(new onPlayerJoinEvent(), this);

        int pluginId = 15815;
        Metrics metrics= new Metrics(this, pluginId);
    }

    @Override
    public void onDisable() {
    }

    public static Hearthstone getPlugin() {
        return plugin;
    }
}

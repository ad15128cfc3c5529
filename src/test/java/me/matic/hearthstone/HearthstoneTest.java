/*
 * Boots the plugin on a stub server and checks the config files, the hearthstone command, reload,
 * right-click use and the join greeting. JUnit builds a new instance for each test, and field
 * initializers run in order, so both config files are deleted before the server constructor
 * enables the plugin. rightClick runs the command first, so inventory slot 0, which the
 * interaction reads, holds a stone. It then returns every message the player has been told so far.
 */
package me.matic.hearthstone;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.kyori.adventure.text.*;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.junit.Test;

public class HearthstoneTest {
    File config = new File("plugins/Hearthstone/config.yml"), bStats = new File("plugins/bStats/config.yml");

    {
        config.delete();
        bStats.delete();
    }

    Server server = new Server(new Hearthstone());
    Player steve = server.join("Steve", "hearthstone.hearthstone");

    List<String> rightClick(Player player) {
        server.dispatch(player, "hearthstone");
        server.rightClick(player);
        return player.getTold();
    }

    @Test
    public void enableWritesConfigs() {
        assertTrue(config.exists() && bStats.exists());
    }

    @Test
    public void commandGivesStoneToPlayersOnly() {
        server.dispatch(steve, "hearthstone");
        server.dispatch(server.getConsoleSender(), "hearthstone");
        var meta = steve.getInventory().get(0).getItemMeta();
        assertEquals("Hearthstone", ((TextComponent) meta.displayName()).content());
        assertEquals(List.of(Component.text("Sends you home!")), meta.lore());
        assertTrue(meta.getEnchants().containsKey(Enchantment.CHANNELING));
        assertEquals(List.of("Only players can run this command"), server.getConsoleSender().getTold());
    }

    @Test
    public void reloadReadsConfig() throws Exception {
        Files.writeString(config.toPath(), "WorldNumber: 2");
        server.dispatch(server.getConsoleSender(), "hearthstone", "reload");
        assertEquals(List.of("[Hearthstone] Reloaded config"), server.getConsoleSender().getTold());
        // WorldNumber 2 is an index into the server's worlds, here the third one, world_the_end.
        rightClick(steve);
        assertEquals(server.getWorlds().get(2).getSpawnLocation(), steve.getLocation());
    }

    @Test
    public void rightClickSendsHome() {
        var alex = server.join("Alex");
        var bed = alex.getLocation();
        steve.setBedSpawnLocation(bed);
        // Alex joined without the hearthstone.hearthstone permission.
        assertEquals(List.of("§dYou can't use this!"), rightClick(alex));
        rightClick(steve);
        // Told messages accumulate, so index 1 counts messages from the first use too; the pattern
        // accepts 15 or 16 minutes.
        assertTrue(rightClick(steve).get(1).matches("§d1[56] minutes remaining."));
        assertSame(bed, alex.getLocation());
        // Steve lands on the very Location object taken from Alex, which teleport stores as is.
        assertSame(bed, steve.getLocation());
    }

    @Test
    public void joinGreetsExampleName() {
        assertTrue(server.join("ExampleName").getTold().get(1).contains("SampleUser#0000"));
        assertTrue(steve.getTold().isEmpty());
    }
}

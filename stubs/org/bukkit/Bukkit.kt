// Paper stand-in.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.player.*
import org.bukkit.plugin.java.*

object Bukkit { @JvmStatic lateinit var server: Server }

class Server(val plugin: JavaPlugin) {
  val worlds = listOf("world", "world_nether", "world_the_end").map(::World)
  val logger = java.util.logging.Logger.getLogger("Minecraft")
  val pluginManager get() = this
  val consoleSender = CommandSender("CONSOLE", "*")
  private val listeners = mutableListOf<Listener>()

  init {
    System.setProperty("bstats.relocatecheck", "false")
    Bukkit.server = this
    plugin.isEnabled = true
    plugin.onEnable()
  }

  fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }

  fun dispatch(sender: CommandSender, label: String, vararg args: String) =
    plugin.getCommand(label)!!.let { it.executor.onCommand(sender, it, label, args) }

  fun join(name: String, vararg permissions: String) = Player(name, *permissions).also { call(PlayerJoinEvent(it)) }

  fun rightClick(player: Player) = call(PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.inventory[0]))

  /**
   * Handlers are looked up by reflection on every call, matched on the exact event class and run
   * in no set priority order. Bukkit instead builds handler lists at registration and sorts them
   * by priority.
   */
  fun call(event: Any) = listeners.forEach { listener ->
    listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }
      .forEach { it.invoke(listener, event) }
  }

  companion object {
    @JvmStatic fun main(args: Array<String>) {
      val server = Server(Class.forName(describe("main")).getDeclaredConstructor().newInstance() as JavaPlugin)
      val player = server.join(args[0], "hearthstone.hearthstone")
      server.dispatch(player, "hearthstone")
      server.rightClick(player)
      println("${player.name} stands at ${player.location}")
      System.exit(0)
    }
  }
}

data class World(val name: String) { val spawnLocation = Location(this, 0.0, 64.0, 0.0) }

data class Location(val world: World?, val x: Double, val y: Double, val z: Double)

enum class Material { NAUTILUS_SHELL }

enum class Sound { BLOCK_BEACON_AMBIENT }

enum class ChatColor(private val code: Char) {
  AQUA('b'), GREEN('a'), LIGHT_PURPLE('d'), WHITE('f');
  override fun toString() = "§$code"
}

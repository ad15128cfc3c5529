// Paper stand-in.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.command.Command
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.plugin.Plugin

private val pluginYml = JavaPlugin::class.java.getResource("/plugin.yml")!!.readText()

internal fun describe(key: String) = Regex("(?m)^$key: *(.+)").find(pluginYml)!!.groupValues[1]

abstract class JavaPlugin : Plugin {
  val dataFolder = File("plugins", describe("name"))
  var isEnabled = false
  val server get() = org.bukkit.Bukkit.server
  private val commands = HashMap<String, Command>()
  private val configFile = File(dataFolder, "config.yml")
  private var config: YamlConfiguration? = null

  open fun onEnable() {}
  open fun onDisable() {}

  fun saveDefaultConfig() {
    if (!configFile.exists()) {
      dataFolder.mkdirs()
      configFile.writeText(javaClass.getResource("/config.yml")!!.readText())
    }
  }

  fun getConfig() = config ?: reloadConfig()

  fun reloadConfig() = YamlConfiguration.loadConfiguration(configFile).also { config = it }

  /**
   * Any name yields a command here, created on first use; Bukkit returns null for commands not
   * declared in plugin.yml.
   */
  fun getCommand(name: String) = commands.getOrPut(name) { Command() }
}

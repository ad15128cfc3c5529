// Paper stand-in: config files are java.util.Properties.
package org.bukkit.configuration.file

import java.io.File
import java.util.Properties

class YamlConfiguration : Properties(Properties()) {
  private val options = YamlConfigurationOptions()
  fun options() = options
  fun isSet(path: String) = containsKey(path)
  fun addDefault(path: String, value: Any) { defaults[path] = "$value" }
  fun getString(path: String) = getProperty(path)
  fun getBoolean(path: String, def: Boolean) = getProperty(path, "$def").toBoolean()
  /**
   * A missing key gives 0 as in Bukkit, but a non-numeric value throws here, where Bukkit gives 0.
   */
  fun getInt(path: String) = getProperty(path, "0").toInt()
  fun getLong(path: String) = getProperty(path, "0").toLong()

  fun save(file: File) {
    if (options.copyDefaults) defaults.forEach { putIfAbsent(it.key, it.value) }
    file.parentFile.mkdirs()
    file.writer().use { store(it, options.header) }
  }

  companion object { @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration().apply { if (file.exists()) file.reader().use(::load) } }
}

class YamlConfigurationOptions {
  var header = ""
  var copyDefaults = false
  fun header(header: String) = apply { this.header = header }
  fun copyDefaults(copyDefaults: Boolean) = apply { this.copyDefaults = copyDefaults }
}

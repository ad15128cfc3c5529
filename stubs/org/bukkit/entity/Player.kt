// Paper stand-in.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory
import org.bukkit.potion.PotionEffect

class Player(name: String, vararg permissions: String) : CommandSender(name, *permissions) {
  val uniqueId = java.util.UUID.randomUUID()
  val inventory = PlayerInventory()
  var location = Location(null, 0.0, 0.0, 0.0)
  var bedSpawnLocation: Location? = null
  fun teleport(location: Location) { this.location = location }
  /**
   * Sounds and potion effects do nothing here, unlike on a Bukkit server.
   */
  fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) {}
  fun addPotionEffect(effect: PotionEffect) {}
}

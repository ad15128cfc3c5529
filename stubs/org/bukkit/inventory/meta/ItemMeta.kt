// Paper stand-in.
package org.bukkit.inventory.meta

import net.kyori.adventure.text.Component
import org.bukkit.enchantments.Enchantment

class ItemMeta {
  private var name: Component? = null
  private var lore: List<Component>? = null
  val enchants = HashMap<Enchantment, Int>()
  fun displayName() = name
  fun displayName(name: Component) { this.name = name }
  fun lore() = lore
  fun lore(lore: List<Component>) { this.lore = lore }
  fun hasLore() = !lore.isNullOrEmpty()
  /**
   * The restriction flag is ignored here, unlike in Bukkit.
   */
  fun addEnchant(enchantment: Enchantment, level: Int, ignoreLevelRestriction: Boolean) { enchants[enchantment] = level }
}

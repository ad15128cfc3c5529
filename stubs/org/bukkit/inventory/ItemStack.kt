// Paper stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

/**
 * The amount is dropped here, unlike Bukkit, which keeps it.
 */
class ItemStack(val type: Material, amount: Int) { var itemMeta = ItemMeta() }

class PlayerInventory : ArrayList<ItemStack>() { fun addItem(vararg items: ItemStack) = addAll(items) }

// Paper stand-in.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

class PlayerJoinEvent(val player: Player)

/**
 * With no item this gives null, where Bukkit gives AIR.
 */
class PlayerInteractEvent(val player: Player, val action: Action, val item: ItemStack?) { val material get() = item?.type }

// Paper stand-in.
package org.bukkit.potion

enum class PotionEffectType { GLOWING, DARKNESS, CONFUSION }

/**
 * The type, duration and amplifier are not kept here, unlike in Bukkit.
 */
class PotionEffect(type: PotionEffectType, duration: Int, amplifier: Int)

// Paper stand-in. It has no clock, so a task runs at once.
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

abstract class BukkitRunnable : Runnable { fun runTaskLater(plugin: Plugin, delay: Long) = run() }

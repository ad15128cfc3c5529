// Paper stand-in.
package org.bukkit.command

class Command { lateinit var executor: CommandExecutor }

interface CommandExecutor {
  fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<out String>): Boolean
}

open class CommandSender(val name: String, vararg permissions: String) {
  private val granted = setOf(*permissions)
  val told = mutableListOf<String>()
  /**
   * Unlike Bukkit, each message is also printed and kept in told.
   */
  fun sendMessage(message: String) = println("[$name] $message").also { told += message }
  fun hasPermission(permission: String) = "*" in granted || permission in granted
}

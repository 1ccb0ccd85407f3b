// Stand-in for Bukkit's org.bukkit.command.
package org.bukkit.command

/**
 * The executor starts as null here, unlike Bukkit, where a plugin's command runs the plugin itself
 * until an executor is set.
 */
class Command(val name: String) { var executor: CommandExecutor? = null }

interface CommandExecutor { fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean }

interface CommandSender { fun sendMessage(message: String) }

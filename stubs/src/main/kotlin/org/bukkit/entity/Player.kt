// Stand-in for Bukkit's org.bukkit.entity: a player that prints what it is shown.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

class Player(val name: String, private val permissions: List<String>) : CommandSender {
    var open: Inventory? = null
    /**
     * Only listed names count, unlike Bukkit, which also applies permission defaults.
     */
    fun hasPermission(name: String) = name in permissions
    override fun sendMessage(message: String) = println("$name < $message")
    fun openInventory(inventory: Inventory) { open = inventory; println("$name opened ${inventory.title}: ${inventory.items.asList()}") }
    fun closeInventory() { open?.let { println("$name closed ${it.title}") }; open = null }
}

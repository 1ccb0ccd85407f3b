// Stand-in for Bukkit's org.bukkit, and a server that loads the plugin for one player typing lines.
package org.bukkit

import java.io.File
import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class Material { BOOK, PAPER, COMPASS, DIAMOND }

object Bukkit {
    @JvmStatic lateinit var server: Server
    @JvmStatic fun getConsoleSender() = server
}

class Server : CommandSender {
    val commands = HashMap<String, Command>()
    val listeners = ArrayList<Listener>()
    val pluginManager get() = this
    /**
     * The plugin argument is ignored here, unlike Bukkit, which also checks that the plugin is
     * enabled.
     */
    fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
    fun createInventory(owner: Any?, size: Int, title: String) = Inventory(size, title)
    fun dispatchCommand(sender: CommandSender, line: String) {
        val w = line.split(" ")
        val c = commands[w[0]] ?: return println("ran: $line")
        // As a server does, a command whose executor returns false shows its usage.
        if (c.executor?.onCommand(sender, c, w[0], w.drop(1).toTypedArray()) != true) sender.sendMessage("/${w[0]}")
    }
    override fun sendMessage(message: String) = println(message)

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            val s = Server()
            Bukkit.server = s
            val y = Yaml().load<Map<*, *>>(Server::class.java.getResourceAsStream("/plugin.yml"))
            (y["commands"] as Map<*, *>).keys.forEach { s.commands["$it"] = Command("$it") }
            val p = Class.forName("${y["main"]}").getDeclaredConstructor().newInstance() as JavaPlugin
            p.dataFolder = File(System.getProperty("plugins", "plugins"), "${y["name"]}")
            p.onEnable()
            val player = Player(args[0], args.drop(1))
            System.`in`.bufferedReader().forEachLine { l ->
                if (l.startsWith("/")) s.dispatchCommand(player, l.substring(1)) else l.toIntOrNull()?.let { n ->
                    val i = if (n < 0) null else player.open
                    val e = InventoryClickEvent(player, i, i?.getItem(n))
                    // Every @EventHandler method gets the click event whatever it declares, unlike
                    // Bukkit, which calls a handler only for its own event type.
                    for (h in s.listeners) h.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(h, e) }
                    println(if (e.isCancelled) "click cancelled" else "click allowed")
                }
            }
        }
    }
}

// Stand-in for Bukkit's org.bukkit.plugin.java.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Bukkit
import org.bukkit.configuration.file.*

abstract class JavaPlugin {
    lateinit var dataFolder: File
    init { plugins[javaClass] = this }
    open fun onEnable() {}
    val server get() = Bukkit.server
    fun getCommand(name: String) = server.commands[name]
    // An existing file is skipped silently here, whereas Bukkit logs a warning when replace is
    // false.
    fun saveResource(path: String, replace: Boolean) {
        val f = File(dataFolder, path)
        if (replace || !f.exists()) { f.parentFile.mkdirs(); f.writeBytes(javaClass.getResourceAsStream("/$path")!!.readBytes()) }
    }
    fun saveDefaultConfig() = saveResource("config.yml", false)
    val config: FileConfiguration by lazy { YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml")) }

    companion object {
        private val plugins = HashMap<Class<*>, JavaPlugin>()
        @JvmStatic fun <T : JavaPlugin> getPlugin(c: Class<T>): T = c.cast(plugins[c])
    }
}

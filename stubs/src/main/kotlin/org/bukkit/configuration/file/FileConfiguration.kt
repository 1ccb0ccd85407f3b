// Stand-in for Bukkit's org.bukkit.configuration.file: YAML read by snakeyaml, values by dotted path.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

open class FileConfiguration(private val map: Map<*, *>) {
    private fun get(path: String) = path.split(".").fold<String, Any?>(map) { m, k -> (m as? Map<*, *>)?.get(k) }
    fun getConfigurationSection(path: String) = (get(path) as? Map<*, *>)?.let(::FileConfiguration)
    /**
     * The deep flag is ignored here, so only top-level keys come back, unlike Bukkit, where true
     * also lists nested paths.
     */
    fun getKeys(deep: Boolean) = map.keys.mapTo(LinkedHashSet()) { "$it" }
    fun getString(path: String) = get(path)?.toString()
    fun getInt(path: String) = (get(path) as? Number)?.toInt() ?: 0
    fun getBoolean(path: String) = get(path) == true
    fun getStringList(path: String) = (get(path) as? List<*>)?.map { "$it" } ?: listOf()
}

class YamlConfiguration(map: Map<*, *>) : FileConfiguration(map) {
    companion object {
        @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration(file.reader().use { Yaml().load<Map<*, *>>(it) })
    }
}

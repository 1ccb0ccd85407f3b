// Stand-in for Bukkit's org.bukkit.inventory.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class Inventory(size: Int, val title: String) {
    val items = arrayOfNulls<ItemStack>(size)
    fun getItem(index: Int) = items[index]
    fun setItem(index: Int, item: ItemStack?) { items[index] = item }
}

class ItemStack(val type: Material) {
    private var meta: ItemMeta? = null
    fun hasItemMeta() = meta != null
    /**
     * This stub returns the stored meta itself, unlike Bukkit's copy, so edits apply without
     * setItemMeta.
     */
    fun getItemMeta() = meta ?: ItemMeta()
    fun setItemMeta(itemMeta: ItemMeta) { meta = itemMeta }
    override fun toString() = getItemMeta().let { "$type ${it.displayName} ${it.lore}" }
}

// Stand-in for Bukkit's org.bukkit.event.inventory.
package org.bukkit.event.inventory

import org.bukkit.entity.Player
import org.bukkit.inventory.*

class InventoryClickEvent(val whoClicked: Player, val clickedInventory: Inventory?, val currentItem: ItemStack?) { var isCancelled = false }

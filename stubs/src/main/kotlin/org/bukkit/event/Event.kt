// Stand-in for Bukkit's org.bukkit.event.
package org.bukkit.event

annotation class EventHandler

interface Listener

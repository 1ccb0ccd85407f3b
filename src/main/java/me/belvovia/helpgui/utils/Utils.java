/*
 * Converts ampersand colour codes in a string into Minecraft formatting codes.
 */
package me.belvovia.helpgui.utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {

    public static String cl(String str) {
        return ChatColor.translateAlternateColorCodes('&', str);
    }
}

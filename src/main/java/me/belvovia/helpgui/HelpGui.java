/*
 * On enable, copies the bundled config and lang.yml into the data folder unless they are already
 * there, then loads lang.yml for getLang. One ShowHelp object serves as both the /help executor
 * and an event listener.
 */
package me.belvovia.helpgui;

import java.io.File;

import me.belvovia.helpgui.Commands.ShowHelp;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class HelpGui extends JavaPlugin {
    private FileConfiguration lang;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        saveResource("lang.yml", false);
        lang = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "lang.yml"));
        // ShowHelp reads the config when it is made.
        ShowHelp showHelp = new ShowHelp();
        getCommand("help").setExecutor(showHelp);
        getServer().getPluginManager().registerEvents(showHelp, this);
    }

    /**
     * Null until onEnable runs.
     */
    public FileConfiguration getLang() {
        return lang;
    }
}

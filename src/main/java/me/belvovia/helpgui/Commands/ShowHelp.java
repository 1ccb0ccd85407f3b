/*
 * Builds a menu inventory from the MenuItems config section when a player with helpgui.use runs
 * help, and handles clicks in it. onCommand creates the inventory with the configured title and
 * size and places one item per MenuItems key. invClick recognizes the menu by its title and
 * cancels the click so items stay put. It then finds each entry whose coloured ItemName equals the
 * clicked item's display name and runs that entry's commands and messages, with %player% replaced
 * by the clicker's name.
 */
package me.belvovia.helpgui.Commands;

import java.util.ArrayList;
import java.util.List;

import me.belvovia.helpgui.HelpGui;
import me.belvovia.helpgui.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShowHelp implements CommandExecutor, Listener {
    // This field must stay above the InvName and InvSize fields, because initializers run in
    // textual order and those fields read plugin's config.
    private HelpGui plugin = HelpGui.getPlugin(HelpGui.class);
    /**
     * Read once when the object is built, so later config changes to the title or size only reach
     * a new instance; invClick relies on this being the exact string onCommand used as the title.
     */
    String InvName = Utils.cl(plugin.getConfig().getString("InvName"));
    /**
     * Passed straight to createInventory, which accepts chest sizes only in multiples of 9.
     */
    int InvSize = plugin.getConfig().getInt("InvSize");
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders, and commands other than help, fall through to return false.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("help")) {
                if (p.hasPermission("helpgui.use")) {
                    Inventory help = Bukkit.getServer().createInventory(p, InvSize, InvName);
                    for (String key : plugin.getConfig().getConfigurationSection("MenuItems").getKeys(false)) {
                    String ItemName = plugin.getConfig().getString("MenuItems." + key + ".ItemName");
                    int InvSlot = plugin.getConfig().getInt("MenuItems." + key + ".InvSlot");
                    List<String> ItemLore = plugin.getConfig().getStringList("MenuItems." + key + ".ItemLore");
                    String mat = plugin.getConfig().getString("MenuItems." + key + ".Material");
                    // The config value must be an exact Material constant name; an unknown name
                    // makes valueOf throw IllegalArgumentException, and the menu is not opened.
                    ItemStack item = new ItemStack(Material.valueOf(mat));
                    ItemMeta itemm = item.getItemMeta();
                    itemm.setDisplayName(Utils.cl(ItemName));
                    ArrayList<String> coloredLore = new ArrayList<>();
                    for(String lore : ItemLore) {
                        coloredLore.add(Utils.cl(lore));
                    }
                    itemm.setLore(coloredLore);
                    item.setItemMeta(itemm);
                    // Config slots are 1-based, so InvSlot 1 lands at index 0 and InvSlot 9 at
                    // index 8.
                    help.setItem(InvSlot - 1, item);
                  }
                    p.openInventory(help);
                    return true;
                } else {
                    p.sendMessage(Utils.cl(plugin.getLang().getString("noPermissions")));
                    return true;
                }

            }
        }
        return false;
    }

    @EventHandler
    public void invClick(InventoryClickEvent e) {
        ItemStack clickedItem = e.getCurrentItem();
        // Clicks outside any inventory have no clicked inventory
        if (e.getClickedInventory() == null) return;
        // Any inventory whose title equals this string is treated as the menu.
        if(e.getClickedInventory().getTitle().equals(InvName)) {
            // Cancelled before the item checks, so clicks on empty slots are blocked as well.
            e.setCancelled(true);
            if (clickedItem == null || !clickedItem.hasItemMeta()) return;
                for (String key : plugin.getConfig().getConfigurationSection("MenuItems").getKeys(false)) {
                boolean Command = plugin.getConfig().getBoolean("MenuItems." + key + ".Command");
                List<String> ItemCommand = plugin.getConfig().getStringList("MenuItems." + key + ".ItemCommand");
                boolean Message = plugin.getConfig().getBoolean("MenuItems." + key + ".Message");
                List<String> ItemMessage = plugin.getConfig().getStringList("MenuItems." + key + ".ItemMessage");
                String ItemName = plugin.getConfig().getString("MenuItems." + key + ".ItemName");
                // Names are compared after colour translation, so two entries with the same
                // ItemName both fire on one click.
                if (clickedItem.getItemMeta().getDisplayName().equals(Utils.cl(ItemName))) {
                    if(Command) {
                        for (String com : ItemCommand) {
                            com = com.replace("%player%", e.getWhoClicked().getName());
                            // The command runs with console permissions, not the clicker's.
                            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), com);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();
                        }

                    }
                    // Command and Message can both be true; commands run first, then messages.
                    if(Message) {
                        for (String mes : ItemMessage) {
                            mes = mes.replace("%player%", e.getWhoClicked().getName());
                            e.getWhoClicked().sendMessage(Utils.cl(mes));
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();
                        }
                    }
                }

            }
        }
    }
}

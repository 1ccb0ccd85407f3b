/*
 * Each test runs the stub server in-process, feeding typed lines on standard input and the player
 * name and permissions as arguments, then compares the whole printed transcript.
 */
package me.belvovia.helpgui;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class HelpGuiTest {
    static String run(String lines, String... args) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("plugins", "target/plugins");
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(args);
        return printed.toString();
    }

    @Test
    public void helpWithoutPermission() {
        assertEquals("Alex < §cYou may not use this.\n", run("/help\n", "Alex"));
    }

    @Test
    public void helpOpensTheMenuAndClicksRunItsEntries() {
        String menu = "Steve opened §6Help: [null, null, BOOK §aRules [§7Read the rules], null, null, null, COMPASS §bSpawn [§7Go to spawn], null, null]\n";
        // In this transcript, 0 hits an empty slot and is cancelled, and -1 clicks outside the
        // menu and is allowed. 6 runs the compass entry as an unknown command, printed as "ran:",
        // and closes the menu. After /help reopens it, 2 sends the book's message and closes it.
        assertEquals(menu + "click cancelled\nclick allowed\nran: spawn Steve\nSteve closed §6Help\nclick cancelled\n"
                + menu + "Steve < §eBe kind, Steve!\nSteve closed §6Help\nclick cancelled\n",
                run("/help\n0\n-1\n6\n/help\n2\n", "Steve", "helpgui.use"));
    }
}

package obmevex.PrivatePlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Before;
import org.junit.Test;

public class PrivatePluginsTest
{
    /**
     * The server adds PrivatePlugins after these nine, so the menu needs a second page.
     */
    static final String[] TEN = {"WorldEdit", "Essentials:off", "A", "B", "C", "D", "E", "F", "G"};
    final File cf = new File("plugins/PrivatePlugins/Config.yml");

    @Before
    public void freshFolder()
    {
        // Deleting the config keeps one test's saved list out of the next.
        cf.delete();
        cf.getParentFile().mkdirs();
    }

    /** Runs the stand-in server with these plug-ins on the typed lines; returns its output. */
    static String run(String lines, String... plugins) throws Exception
    {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Swapped before main, whose Scanner takes System.in when it is created.
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {CraftServer.main(plugins);}
        finally {System.setIn(in); System.setOut(out);}
        return printed.toString("UTF-8");
    }

    @Test
    public void pluginListHidesPrivatePlugins() throws Exception
    {
        Files.write(cf.toPath(), "Private: [worldedit]".getBytes());
        // The op sees WorldEdit as private, matched case-insensitively; after op is toggled off,
        // the permission alone leaves that line out, and once the permission is removed, /pl is
        // unknown.
        String out = run("/plugins\nop\nperm PrivatePlugins.List\n/pl x\nperm privateplugins.list\n/pl", "WorldEdit", "E:off");
        assertEquals("Plugins (2): §cE§r, §aPrivatePlugins\nPrivate Plugins (1): §aWorldEdit\n"
            + "Plugins (2): §cE§r, §aPrivatePlugins\nUnknown command: /pl\n", out);
    }

    @Test
    public void menuOpensFirstPageWithPrivatePermissionOnly() throws Exception
    {
        // lines[0] is the title, and lines[1] to lines[18] are slots 0 to 17.
        String[] lines = run("/PrivatePlugins\nop\nperm PrivatePlugins.List\n/privateplugins", TEN).split("\n");
        assertEquals("Plugins 1/2", lines[0]);
        assertEquals("8 TRIPWIRE_HOOK 0 §aG", lines[9]);
        assertEquals("17 STAINED_GLASS_PANE 5 §a§lRIGHT >>", lines[18]);
        assertEquals("§cYou may not see private plugins.", lines[19]);
    }

    @Test
    public void clickTogglesPrivate() throws Exception
    {
        // The plain entry for A shows twice, before and after the marked one, so the split yields
        // 3 parts.
        String out = run("/PrivatePlugins\nclick 2\n/pl\nclick 2\n/pl", TEN);
        assertTrue(out.contains("2 TRIPWIRE_HOOK 0 §aA §7(Private) glowing\n"));
        assertEquals(3, out.split("2 TRIPWIRE_HOOK 0 §aA\n", -1).length);
        assertTrue(out.endsWith("Private Plugins (0): \n"));
    }

    @Test
    public void arrowsTurnPagesAndPanesDoNothing() throws Exception
    {
        // Ending on page 1 shows that clicking the pane in slot 10 printed nothing.
        String out = run("/PrivatePlugins\nclick 17\nclick 9\nclick 10", TEN);
        assertTrue(out.contains("Plugins 2/2\n0 TRIPWIRE_HOOK 0 §aPrivatePlugins\n9 STAINED_GLASS_PANE 5 §a§l<< LEFT\n"));
        assertTrue(out.endsWith("17 STAINED_GLASS_PANE 15  \nPlugins 1/2\n" + out.split("Plugins 1/2\n")[2]));
    }

    @Test
    public void privateListSurvivesRestart() throws Exception
    {
        Files.write(cf.toPath(), "Other: kept\nPrivate: [a]".getBytes());
        // Slot 1 is B; stop saves the list in lowercase and keeps Other.
        run("/PrivatePlugins\nclick 1\nstop", "A", "B");
        assertEquals("Other: kept\nPrivate: [a, b]\n", new String(Files.readAllBytes(cf.toPath())));
        assertTrue(run("/pl", "A", "B").contains("Private Plugins (2): §aA§r, §aB\n"));
        Files.write(cf.toPath(), "Other: kept".getBytes());
        assertTrue(run("/pl", "A", "B").contains("Private Plugins (0): \n"));
    }
}

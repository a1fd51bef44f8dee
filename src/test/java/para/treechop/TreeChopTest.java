/*
 * Loads the mod once while capturing standard error, then breaks the lowest log of a small tree in
 * several setups and checks parts of play's report.
 */
package para.treechop;

import java.io.*;

import net.minecraft.server.level.ServerLevel;
import org.junit.*;

public class TreeChopTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * Stone at the origin, a 5 by 2 by 5 leaf canopy at heights 4 to 5 and logs at heights 1 to 5;
     * the log line comes last, so it replaces two leaves.
     */
    private static final String TREE = "stone 0 0 0 0 0 0\noak_leaves -2 4 -2 2 5 2\noak_log 0 1 0 0 5 0";

    @BeforeClass
    public static void load() {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG));
        Example.load();
        System.setErr(err);
    }

    // Breaks the lowest log; the first roll is 0.07.
    private static void check(String world, String how, String expected) {
        ServerLevel level = new ServerLevel();
        // A fresh level per check keeps drops apart, and the seed makes its rolls repeatable.
        level.f_46441_.setSeed(4985);
        // play never reads args[0]; position 0 1 0 is the lowest log.
        String report = Example.play(level, world, ("world 0 1 0 " + how).split(" "));
        Assert.assertTrue(report, report.contains(expected));
    }

    @Test
    public void loading() {
        Assert.assertTrue(LOG.toString().contains("Tree Chop Mod geladen!"));
    }

    @Test
    public void chopping() {
        check(TREE, "sneak axe 9", "taken over: true\ndropped: {oak_log=5}\ntool: damage 5, count 1, cooldown 40\nthere: air\nworld: {stone=1}");
    }

    @Test
    public void replanting() {
        check(TREE.replace("oak_log", "spruce_log").replace("stone", "dirt"), "sneak axe 9", "there: spruce_sapling");
    }

    @Test
    public void otherwiseOnlyTheBlockBreaks() {
        String usual = "taken over: false\ndropped: {oak_log=1}";
        check(TREE, "stand axe 9", usual);
        check(TREE, "sneak stick 9", usual);
        check(TREE, "sneak axe 9 8", usual);
        check(TREE.replace("oak_leaves", "dirt"), "sneak axe 9", usual);
    }

    @Test
    public void atMost22LogsUntilTheAxeBreaks() {
        check(TREE.replace("5 0", "30 0"), "sneak axe 99", "{oak_log=22}");
        // With durability 3 the axe breaks after three logs, leaving two standing.
        check(TREE, "sneak axe 3", "count 0, cooldown 24\nthere: air\nworld: {oak_log=2,");
    }
}

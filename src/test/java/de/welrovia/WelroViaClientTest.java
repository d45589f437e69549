/*
 * Drives the bottle-counter mod through text commands to Main.run, checking the drawing calls
 * printed and the lines saved to the properties file. Before each test the file is emptied and
 * Main.start builds the mod again with a fresh player. Tests that need other settings write them
 * and start again.
 */
package de.welrovia;

import static net.minecraft.client.main.Main.run;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WelroViaClientTest {
    private static final Path CONFIG = Path.of("config/bottle-counter.properties");
    private final Minecraft client = Minecraft.getInstance();

    @BeforeEach
    void start() throws Exception {
        start("");
        // The screen sits on the shared client, and start does not clear it.
        client.screen = null;
    }

    private static void start(String config) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        Main.start();
    }

    private static List<String> saved() throws Exception {
        return Files.readAllLines(CONFIG);
    }

    @Test
    void startDrawsTheCounterAsTheConfigSays() throws Exception {
        start("x=2.5\ny=0.5\nrounded=true\nopacity=100");
        assertTrue(run("frame").containsAll(List.of("fill 279 109 323 131 #FF000000",
                "item experience_bottle 282 112")));
    }

    @Test
    void hudAddsUpBottlesAndHidesWithTheGui() {
        // Only bottles count, so 16 + 5 = 21. 0x99 is 153, which is 60 percent of 255.
        assertEquals(List.of("fill 3 1 53 27 #99000000", "item experience_bottle 6 6",
                "text \"x 21\" 26 10 #FFFFFFFF shadow"),
                run("give experience_bottle 16", "give stone 64", "give experience_bottle 5", "frame"));
        assertEquals(List.of(), run("hidegui", "frame"));
        // hideGui lives on the shared client, so it is switched back for later tests.
        run("hidegui");
        client.player = null;
        assertEquals(List.of(), run("frame"));
    }

    @Test
    void moveKeyOpensTheScreenOnTheNextTickAndDrainsQueuedPresses() {
        run("key p", "key p");
        assertNull(client.screen);
        run("tick");
        assertNotNull(client.screen);
        // Had the tick used only one of the two queued presses, this tick would reopen the screen.
        client.screen = null;
        run("tick");
        assertNull(client.screen);
    }

    @Test
    void dragMovesTheCounterAndSavesOnRelease() throws Exception {
        run("key p", "tick");
        assertEquals(List.of("click ignored"), run("click 160 120 1"));
        // With the 6-pixel font the shape and opacity labels centre at x 81 and 239, so 80 46 and
        // 240 46 hit those buttons.
        assertTrue(run("click 80 46", "frame").contains("item experience_bottle 6 6"));
        // 320 240 is the far corner of the 320 by 240 GUI, hence 1.0 on both axes.
        assertEquals(List.of("click taken", "drag taken", "release taken"),
                run("click 160 120", "drag 320 240", "release 320 240"));
        assertTrue(run("frame").contains("item experience_bottle 282 222"));
        assertTrue(saved().containsAll(List.of("x=1.0", "y=1.0")));
    }

    @Test
    void shapeButtonTogglesSquareAndRounded() throws Exception {
        // Rounded corners are a body from row 3 plus one-pixel strips on rows 1 and 2, inset by 2
        // and 1.
        assertTrue(run("key p", "tick", "click 80 46", "frame").containsAll(List.of("fill 3 3 47 25 #99000000",
                "fill 5 1 45 2 #99000000", "fill 4 2 46 3 #99000000",
                "text \"Shape: Rounded\" 39 42 #FFFFFFFF")));
        assertTrue(saved().contains("rounded=true"));
        run("click 80 46");
        assertTrue(saved().contains("rounded=false"));
    }

    @Test
    void opacityButtonStepsByTenUpTo100AndWrapsToZero() throws Exception {
        start("transparency=25");
        // transparency 25 loads as opacity 75, so three presses give 85, 95 and, capped, 100.
        run("key p", "tick", "click 240 46", "click 240 46", "click 240 46");
        assertTrue(saved().contains("opacity=100"));
        List<String> frame = run("click 240 46", "frame");
        assertTrue(frame.contains("text \"Opacity: 0%\" 206 42 #FFFFFFFF"));
        assertFalse(frame.stream().anyMatch(call -> call.startsWith("fill")));
        assertTrue(saved().contains("opacity=0"));
    }

    @Test
    void closeSavesAndLeavesNoScreen() throws Exception {
        run("key p", "tick", "close");
        assertNull(client.screen);
        assertTrue(saved().contains("opacity=60"));
    }

    @Test
    void configFallsBackToTransparencyAndResetsOnlyThePositionOnABadNumber() throws Exception {
        start("transparency=25");
        assertTrue(run("frame").contains("fill 3 1 47 27 #BF000000"));
        start("x=0.5\ny=0.5\nrounded=true\nopacity=many");
        // The strip at 5 1 shows the default position with rounded corners, and alpha stays 0xBF,
        // about 75 percent.
        assertTrue(run("frame").contains("fill 5 1 45 2 #BF000000"));
    }
}

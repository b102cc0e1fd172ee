/*
 * Drives the mod through Main and checks its key, config screen, saved file and drawing. Before
 * Main.start runs, start saves preset 3 into a temporary game folder and then drops that Config,
 * so the value loaded afterwards must come from the file. Tests click widgets by index through
 * Main.click or slide and read saves back with reload. Drawing tests fire the LAST render event
 * over a pearl and a floor row, then inspect the recorded draws: a line path, then a six-vertex
 * marker.
 */
package quarelix.pearltrajectory.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_243;
import net.minecraft.class_2585;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod as the stand-in start loads it: once, since Fabric's events keep their listeners. */
class PearltrajectoryClientTest {
    @TempDir
    static File dir;
    static class_310 client;
    static Config loaded;

    @BeforeAll
    static void start() throws Exception {
        // The constructor makes this client, with dir as its game folder, the one
        // class_310.method_1551 returns before Config.save runs.
        new class_310(dir);
        Config.INSTANCE.selectedPreset = 3;
        Config.save();
        Config.INSTANCE = new Config();
        client = Main.start(dir);
        loaded = Config.INSTANCE;
    }

    @BeforeEach
    void defaults() {
        // Only the object is reset; the file in dir keeps whatever an earlier test saved.
        Config.INSTANCE = new Config();
    }

    @Test
    void startLoadsTheConfigAndOThenATickOpensTheScreenOverTheOpenOne() {
        assertEquals(3, loaded.selectedPreset);
        class_437 menu = new class_437(new class_2585("Game Menu")) {};
        client.method_1507(menu);
        // Queues a press on every binding with code 79, GLFW's O, for the end-of-tick listener to
        // act on.
        class_304.method_1420(79);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertTrue(client.field_1755 instanceof ConfigScreen);
        // With presets on, widget 8 leaves the screen for its parent, the menu set above.
        Main.click(8, client);
        assertSame(menu, client.field_1755);
    }

    @Test
    void whatTheScreenSavesComesBackAndNoFileLeavesTheDefaults() {
        custom(5.5f);
        Config.INSTANCE.selectedPreset = 4;
        client.method_1507(new ConfigScreen(null));
        Main.click(7, client);
        // Widget 7 saves; a fresh load brings back the values set before the screen opened.
        assertConfig(false, 1, 2, 3, 4, 5.5f, 4, reload());
        // With no file, load leaves the fresh Config's defaults in place.
        assertTrue(new File(dir, "config/pearltrajectory.dat").delete());
        assertConfig(true, 80, 200, 255, 200, 2.0f, 0, reload());
    }

    @Test
    void aPresetClickStoresSavesAndShowsOnlyThatPresetSelected() {
        client.method_1507(new ConfigScreen(null));
        Main.click(3, client);
        assertEquals(1, reload().selectedPreset);
        List<class_339> widgets = client.field_1755.field_22791;
        for (int i = 2; i < 7; i++) {
            // Widgets 2 to 6 are the preset buttons; only index 3, preset 1, is inactive.
            assertEquals(i != 3, widgets.get(i).field_22763);
        }
        assertArrayEquals(new int[]{255, 80, 80, 200}, Config.getPresetColor(1));
        // Preset 5, one past the five buttons, gets preset 0's colour.
        assertArrayEquals(Config.getPresetColor(0), Config.getPresetColor(5));
    }

    @Test
    void customColorShowsTheSlidersWhoseValuesDoneStoresAndSaves() {
        client.method_1507(new ConfigScreen(null));
        Main.click(1, client);
        // Widget 1 switched to custom colour; widget 5 is now the alpha slider, at the default
        // 200.
        assertEquals("Alpha: 200", client.field_1755.field_22791.get(5).method_25369().method_10851());
        slide(2, 0);
        slide(5, 1);
        // Red to 0, alpha to full (255) and width halfway (5.5); green and blue keep their
        // defaults.
        slide(6, 0.5);
        Main.click(7, client);
        assertConfig(false, 0, 200, 255, 255, 5.5f, 0, reload());
    }

    @Test
    void resetSavesTheDefaultsAndReopensTheScreen() {
        custom(9);
        Config.INSTANCE.selectedPreset = 2;
        client.method_1507(new ConfigScreen(null));
        // With presets off, index 8 is the reset button, not the one that leaves, as in the first
        // test.
        Main.click(8, client);
        assertEquals(10, client.field_1755.field_22791.size());
        assertConfig(true, 80, 200, 255, 200, 2.0f, 0, reload());
    }

    @Test
    void theModMenuScreenGoesBackToModMenu() {
        class_437 mods = new class_437(new class_2585("Mods")) {};
        client.method_1507(Main.CONFIG_SCREENS.get("pearltrajectory").create(mods));
        Main.click(8, client);
        assertSame(mods, client.field_1755);
    }

    @Test
    void anotherPlayersPearlIsDrawnAlongItsPathPerTickToTheFloor() {
        class_1684 pearl = pearl();
        pearl.method_7432(new class_1297(0, 64, 5, new class_243(0, 0, 0)));
        List<class_287> drawn = render(pearl);
        assertEquals(2, drawn.size());
        List<float[]> path = drawn.get(0).vertices;
        // Mode 3 is GL_LINE_STRIP, one connected path.
        assertEquals(3, drawn.get(0).mode);
        // At tick delta 0.5 the path starts at x -0.5, halfway from last tick's -1 to this tick's
        // 0; each later vertex is one tick on.
        assertVertex(path.get(0), -0.5, 66, 80, 200, 255, 200);
        assertVertex(path.get(1), 0.5, 66, 80, 200, 255, 200);
        assertVertex(path.get(2), 1.49, 65.97, 80, 200, 255, 200);
        float[] hit = path.get(path.size() - 1);
        // The path ends where it meets the floor's top face at y 64.
        assertEquals(64, hit[1], 1e-4);
        assertEquals(2.0f, drawn.get(0).lineWidth);
        List<float[]> marker = drawn.get(1).vertices;
        assertEquals(1, drawn.get(1).mode);
        assertEquals(6, marker.size());
        for (int k = 0; k < 3; k++) {
            for (int axis = 0; axis < 3; axis++) {
                // Mode 1 is GL_LINES, so the six vertices make three segments, each centred on the
                // hit point.
                assertEquals(hit[axis], (marker.get(2 * k)[axis] + marker.get(2 * k + 1)[axis]) / 2, 1e-4);
            }
        }
    }

    @Test
    void theCustomColourAndAWidthUnderOneAreUsedWhenPresetsAreOff() {
        custom(0.5f);
        class_287 path = render(pearl()).get(0);
        assertVertex(path.vertices.get(0), -0.5, 66, 1, 2, 3, 4);
        assertEquals(1.0f, path.lineWidth);
    }

    @Test
    void theLocalPlayersOwnPearlIsSkippedAndOneWithNoOwnerDrawn() {
        class_1684 own = pearl();
        own.method_7432(client.field_1724);
        assertTrue(render(own).isEmpty());
        assertEquals(2, render(pearl()).size());
    }

    /** A pearl at (0, 66, 0) that was at x=-1 last tick, flying along x at one block a tick. */
    private static class_1684 pearl() {
        class_1684 pearl = new class_1684(0, 66, 0, new class_243(1, 0, 0));
        pearl.field_6014 = -1;
        return pearl;
    }

    /** A frame half a tick on, the camera at the origin, in a world of just the pearl over a floor. */
    private static List<class_287> render(class_1684 pearl) {
        client.field_1687 = new class_638();
        for (int x = -8; x < 40; x++) {
            // A floor row at z 0, top face at y 64, under the pearl's flight along x.
            client.field_1687.setBlock(x, 63, 0);
        }
        client.field_1687.method_2942(2, pearl);
        Main.renderFrame(0.5f, new class_4184(new class_243(0, 0, 0)));
        return class_289.method_1348().drawn;
    }

    /** A click at the slider's value: its 200 pixels less 4 at each end. */
    private static void slide(int index, double value) {
        class_339 slider = client.field_1755.field_22791.get(index);
        // For value 0.5 the click lands at x + 4 + 96, which class_357 turns back into 96 / 192 =
        // 0.5.
        client.field_1755.method_25402(slider.field_22760 + 4 + value * 192, slider.field_22761 + 1, 0);
    }

    /** Custom mode with RGBA 1, 2, 3, 4. */
    private static void custom(float width) {
        Config c = Config.INSTANCE;
        c.usePresetColors = false;
        c.lineColorR = 1;
        c.lineColorG = 2;
        c.lineColorB = 3;
        c.lineColorA = 4;
        c.lineWidth = width;
    }

    private static Config reload() {
        // A fresh Config first, so anything the file lacks reads as the default, not a leftover.
        Config.INSTANCE = new Config();
        Config.load();
        return Config.INSTANCE;
    }

    private static void assertConfig(boolean presets, int r, int g, int b, int a, float width, int preset, Config c) {
        assertArrayEquals(new Object[]{presets, r, g, b, a, width, preset},
                new Object[]{c.usePresetColors, c.lineColorR, c.lineColorG, c.lineColorB, c.lineColorA, c.lineWidth, c.selectedPreset});
    }

    private static void assertVertex(float[] v, double x, double y, int r, int g, int b, int a) {
        assertArrayEquals(new float[]{(float) x, (float) y, 0, r, g, b, a}, v, 1e-4f);
    }
}

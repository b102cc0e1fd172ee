/*
 * Holds the line color, width and color-mode settings in a static INSTANCE that the config screen
 * edits and the renderer reads. load reads a tag file from the config folder under the game
 * directory and swaps in a new instance, and save writes INSTANCE back under the same key names.
 * An IOException in either method is ignored, so the current values stay in place.
 */
package quarelix.pearltrajectory.client;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_310;

/**
 * Client-side configuration storage for PearlTrajectory.
 * Saves/loads a singleton instance to disk in the game's config directory.
 */
public class Config {

    private static final String FILE_NAME = "pearltrajectory.dat";

    // RGBA color
    public int lineColorR = 80;
    public int lineColorG = 200;
    public int lineColorB = 255;
    public int lineColorA = 200;

    // line width (1.0 .. 10.0)
    public float lineWidth = 2.0f;

    /**
     * When true, the renderer takes its color from getPresetColor(selectedPreset) and ignores the
     * four lineColor fields. When false, selectedPreset is not used.
     */
    public boolean usePresetColors = true;
    public int selectedPreset = 0;

    /**
     * load replaces this reference instead of changing its fields, so callers should read
     * Config.INSTANCE each time rather than keep an older copy.
     */
    public static Config INSTANCE = new Config();

    public static void load() {
        try {
            File file = getFile();
            // With no file on disk, the field defaults above stay in effect.
            if (!file.exists()) {
                return;
            }
            class_2487 tag = class_2507.method_10633(file);
            if (tag == null) {
                return;
            }
            // Values are filled into a fresh object, and INSTANCE is replaced only after every key
            // is read. A failure while reading the file leaves the current settings in place.
            Config c = new Config();
            c.lineColorR    = tag.method_10550("lineColorR");
            c.lineColorG    = tag.method_10550("lineColorG");
            c.lineColorB    = tag.method_10550("lineColorB");
            c.lineColorA    = tag.method_10550("lineColorA");
            c.lineWidth     = tag.method_10583("lineWidth");
            c.usePresetColors = tag.method_10577("usePresetColors");
            c.selectedPreset  = tag.method_10550("selectedPreset");
            INSTANCE = c;
        } catch (IOException e) {
            // Swallow errors; fall back to defaults
        }
    }

    public static void save() {
        try {
            File file = getFile();
            // Creates the config folder on the first save.
            file.getParentFile().mkdirs();
            class_2487 tag = new class_2487();
            // These keys must match the ones read in load.
            tag.method_10569("lineColorR", INSTANCE.lineColorR);
            tag.method_10569("lineColorG", INSTANCE.lineColorG);
            tag.method_10569("lineColorB", INSTANCE.lineColorB);
            tag.method_10569("lineColorA", INSTANCE.lineColorA);
            tag.method_10548("lineWidth", INSTANCE.lineWidth);
            tag.method_10556("usePresetColors", INSTANCE.usePresetColors);
            tag.method_10569("selectedPreset", INSTANCE.selectedPreset);
            class_2507.method_10630(tag, file);
        } catch (IOException e) {
            // Swallow errors; configs are best-effort only
        }
    }

    private static File getFile() {
        class_310 client = class_310.method_1551();
        File dir = new File(client.field_1697, "config");
        return new File(dir, FILE_NAME);
    }

    /**
     * Indices 0 to 4 match the order of the preset buttons in ConfigScreen, and any other index
     * gives the same color as 0. Each call returns a new array of red, green, blue and alpha.
     */
    public static int[] getPresetColor(int preset) {
        switch (preset) {
            case 0: return new int[]{80, 200, 255, 200};    // Blue
            case 1: return new int[]{255, 80, 80, 200};     // Red
            case 2: return new int[]{255, 255, 255, 200};   // White
            case 3: return new int[]{0, 0, 0, 200};         // Black
            case 4: return new int[]{200, 100, 255, 200};   // Purple
            default: return new int[]{80, 200, 255, 200};
        }
    }
}

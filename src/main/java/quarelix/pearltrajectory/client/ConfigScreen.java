/*
 * Builds a settings screen that shows either five preset color buttons or four RGBA sliders,
 * depending on Config.INSTANCE.usePresetColors, plus a width slider and Done and Reset buttons.
 * Sliders never write to the config while dragged. The close method copies their values into
 * Config.INSTANCE, saves, and returns to the parent screen. A mode switch, a preset pick or a
 * reset each closes the screen, which saves, and then opens a new ConfigScreen with the same
 * parent, so the layout is rebuilt from the current config.
 */
package quarelix.pearltrajectory.client;

import net.minecraft.class_1074;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * In-game configuration screen for PearlTrajectory.
 */
public class ConfigScreen extends class_437 {
    private final class_437 parent;

    /**
     * These stay null in preset mode, which is why the close method checks rSlider before reading
     * them.
     */
    private ColorSlider rSlider, gSlider, bSlider, aSlider;

    // Line width slider
    private LineWidthSlider widthSlider;

    private class_4185 presetButton;
    private class_4185 customButton;

    public ConfigScreen(class_437 parent) {
        super(new class_2585("PearlTrajectory Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Starts the controls a sixth of the way down and centres a 200-pixel column. For example,
        // a 400-pixel-wide screen gives x = 100.
        int y = this.field_22790 / 6;
        int x = this.field_22789 / 2 - 100;

        // Mode toggle buttons
        presetButton = this.method_25411(new class_4185(x, y, 95, 20, new class_2585("Preset Colors"), button -> {
            setPresetMode();
        }));

        customButton = this.method_25411(new class_4185(x + 105, y, 95, 20, new class_2585("Custom Color"), button -> {
            setCustomMode();
        }));

        // Preset color buttons (only visible in preset mode)
        if (Config.INSTANCE.usePresetColors) {
            // Three rows of buttons spaced 25 apart fill y+30 to y+100, and the sliders fill y+30
            // to y+122, so the width slider at y+140 sits below either layout.
            addPresetButtons(x, y + 30);
        }

        // Custom color sliders (only visible in custom mode)
        if (!Config.INSTANCE.usePresetColors) {
            // Each slider starts at the stored channel value.
            rSlider = this.method_25411(new ColorSlider(x, y + 30, 200, 20, "Red", Config.INSTANCE.lineColorR));
            gSlider = this.method_25411(new ColorSlider(x, y + 54, 200, 20, "Green", Config.INSTANCE.lineColorG));
            bSlider = this.method_25411(new ColorSlider(x, y + 78, 200, 20, "Blue", Config.INSTANCE.lineColorB));
            aSlider = this.method_25411(new ColorSlider(x, y + 102, 200, 20, "Alpha", Config.INSTANCE.lineColorA));
        }

        // Line width slider (above Done/Reset)
        widthSlider = this.method_25411(new LineWidthSlider(x, y + 140, 200, 20, Config.INSTANCE.lineWidth));

        // Done & Reset buttons
        this.method_25411(new class_4185(x, y + 170, 95, 20, new class_2585(class_1074.method_4662("gui.done")), button -> {
            this.method_25419();
        }));

        this.method_25411(new class_4185(x + 105, y + 170, 95, 20, new class_2585("Reset"), button -> {
            resetDefaults();
        }));
    }

    /**
     * These values repeat the field initializers in Config.
     */
    private void resetDefaults() {
        Config.INSTANCE.lineColorR = 80;
        Config.INSTANCE.lineColorG = 200;
        Config.INSTANCE.lineColorB = 255;
        Config.INSTANCE.lineColorA = 200;
        Config.INSTANCE.lineWidth = 2.0f;
        Config.INSTANCE.usePresetColors = true;
        Config.INSTANCE.selectedPreset = 0;
        this.method_25419();
        // Closing copies the width slider back into the config, so restore the default width afterwards
        Config.INSTANCE.lineWidth = 2.0f;
        Config.save();
        // Reopens the screen so the controls show the defaults.
        class_310.method_1551().method_1507(new ConfigScreen(parent));
    }

    /**
     * The flag is set before closing, so the close skips copying the color sliders. Slider changes
     * made in custom mode are not kept when switching to presets.
     */
    private void setPresetMode() {
        Config.INSTANCE.usePresetColors = true;
        this.method_25419();
        class_310.method_1551().method_1507(new ConfigScreen(parent));
    }

    /**
     * In preset mode the sliders are null, so the close saves the flag and the width only.
     */
    private void setCustomMode() {
        Config.INSTANCE.usePresetColors = false;
        this.method_25419();
        class_310.method_1551().method_1507(new ConfigScreen(parent));
    }

    private void addPresetButtons(int x, int y) {
        String[] colors = {"Blue", "Red", "White", "Black", "Purple"};
        for (int i = 0; i < colors.length; i++) {
            final int preset = i;
            // The column is i % 2 and the row is i / 2. For example, i = 4 lands in column 0, row
            // 2, at (x, y+50).
            class_4185 button = new class_4185(x + (i % 2) * 105, y + (i / 2) * 25, 95, 20,
                    new class_2585(colors[i]), btn -> {
                Config.INSTANCE.selectedPreset = preset;
                // The button states are set only when the screen is built, so it is rebuilt like a
                // mode switch; the close saves.
                this.method_25419();
                class_310.method_1551().method_1507(new ConfigScreen(parent));
            });
            if (Config.INSTANCE.selectedPreset == preset) {
                // Setting this field to false on the matching button marks the current preset.
                button.field_22763 = false; // highlight selected
            }
            this.method_25411(button);
        }
    }

    /**
     * Runs for Done, for every rebuild, and whenever the screen is closed. widthSlider is always
     * set while the screen is built, so it is read without a null check.
     */
    @Override
    public void method_25419() {
        // Save values from sliders if in custom mode
        if (!Config.INSTANCE.usePresetColors && rSlider != null) {
            Config.INSTANCE.lineColorR = rSlider.getIntValue();
            Config.INSTANCE.lineColorG = gSlider.getIntValue();
            Config.INSTANCE.lineColorB = bSlider.getIntValue();
            Config.INSTANCE.lineColorA = aSlider.getIntValue();
        }
        // Save width
        Config.INSTANCE.lineWidth = widthSlider.getValue();

        Config.save();
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        // Draws the title centred at y = 20 in white.
        this.method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Maps a channel value from 0 to 255 onto the slider's 0 to 1 position. For example, a start
     * of 200 gives 200/255 ≈ 0.784, and getIntValue rounds 0.784 × 255 back to 200.
     */
    private static class ColorSlider extends class_357 {
        private final String label;

        public ColorSlider(int x, int y, int width, int height, String label, int start) {
            super(x, y, width, height, class_2585.field_24366, start / 255.0);
            this.label = label;
            // Sets the label text from the start value straight away.
            method_25346();
        }

        @Override
        protected void method_25346() {
            this.method_25355(new class_2585(label + ": " + getIntValue()));
        }

        @Override
        protected void method_25344() {
            // No-op; values pulled on close.
        }

        public int getIntValue() {
            return (int) Math.round(this.field_22753 * 255);
        }
    }

    // Line width slider (1.0 .. 10.0)
    private static class LineWidthSlider extends class_357 {
        /**
         * Maps widths from 1 to 10 onto 0 to 1 with (start − 1) / 9. For example, 2.0 gives 0.111,
         * and getValue turns that back into 1 + 0.111 × 9 = 2.0.
         */
        public LineWidthSlider(int x, int y, int width, int height, float start) {
            super(x, y, width, height, class_2585.field_24366, (start - 1.0f) / 9.0f);
            method_25346();
        }

        @Override
        protected void method_25346() {
            // Shows the width with one decimal place.
            this.method_25355(new class_2585("Line Width: " + String.format("%.1f", getValue())));
        }

        @Override
        protected void method_25344() {
            // values are pulled on close
        }

        public float getValue() {
            return (float) (1.0 + this.field_22753 * 9.0); // 1..10
        }
    }
}

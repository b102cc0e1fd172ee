// Stand-in for the Minecraft 1.16.5 client: its game folder, world, player and open screen.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;

    /** Host side: the client that the start makes, with its game folder. */
    public class_310(File gameDir) {
        field_1697 = gameDir;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // With no world, the game turns null into the title screen.
        if (screen != null) {
            // The scaled size of a 1920x1080 window at GUI scale 4.
            screen.method_25423(this, 480, 270);
        }
    }
}

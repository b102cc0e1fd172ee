// Stand-in for the Minecraft 1.16.5 client's Screen: keeps its widgets and sends clicks to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_332 {
    /** Host side: the widgets added, in order. */
    public final List<class_339> field_22791 = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { field_22785 = title; }

    /** Host side: the title. */
    public class_2561 method_25440() { return field_22785; }

    /** Host side: init with the window's size. */
    public void method_25423(class_310 client, int width, int height) {
        // The text renderer stays null here; the game's init sets it.
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22791.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_4587 matrices) {
    }

    protected <T extends class_339> T method_25411(T widget) {
        field_22791.add(widget);
        return widget;
    }

    /** Host side: a mouse click, sent to the first active widget under it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : field_22791) {
            if (widget.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}

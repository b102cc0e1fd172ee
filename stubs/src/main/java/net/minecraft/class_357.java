// Stand-in for the Minecraft 1.16.5 client's SliderWidget.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    /** The value comes from the x position, inside the 4-pixel ends of the slider. */
    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22753 = Math.min(1, Math.max(0, (mouseX - (field_22760 + 4)) / (field_22758 - 8)));
        method_25346();
        method_25344();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}

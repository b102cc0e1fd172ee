// Stand-in for the Minecraft 1.16.5 client's widget (AbstractButtonWidget).
package net.minecraft;

public abstract class class_339 {
    public int field_22760;
    public int field_22761;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    /** Host side: the message. */
    public class_2561 method_25369() { return message; }

    /** Host side: a click reaches the widget when it is active and under the mouse. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any button clicks here; the game's widget takes only left clicks.
        if (field_22763 && mouseX >= field_22760 && mouseY >= field_22761
                && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** Host side: on click. */
    public void method_25348(double mouseX, double mouseY) {
    }
}

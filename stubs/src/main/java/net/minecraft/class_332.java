// Stand-in for the Minecraft 1.16.5 client's DrawableHelper: nothing is rasterised.
package net.minecraft;

public class class_332 {
    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
    }
}

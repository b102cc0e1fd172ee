// Stand-in for the Minecraft 1.16.5 client's RenderSystem: keeps the line width, nothing else.
package com.mojang.blaze3d.systems;

import net.minecraft.class_4493;

public class RenderSystem {
    /** Host side: the width set last. */
    public static float currentLineWidth = 1;

    /**
     * These do nothing here; the game's calls change GL state.
     */
    public static void disableTexture() {
    }

    public static void enableTexture() {
    }

    public static void enableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void lineWidth(float width) { currentLineWidth = width; }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(class_4493.class_4535 src, class_4493.class_4534 dst) {
    }
}

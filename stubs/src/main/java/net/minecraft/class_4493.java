// Stand-in for the Minecraft 1.16.5 client's GlStateManager blend factors.
package net.minecraft;

public class class_4493 {
    public enum class_4535 {
        field_22541
    }

    public enum class_4534 {
        field_22523
    }
}

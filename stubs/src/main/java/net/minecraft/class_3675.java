// Stand-in for the Minecraft 1.16.5 client's InputUtil.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}

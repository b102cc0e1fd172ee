// Stand-in for the Minecraft 1.16.5 client's VertexFormats.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1576 = new class_293();
}

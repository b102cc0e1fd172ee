// Stand-in for the Minecraft 1.16.5 client's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_746(double x, double y, double z) { super(x, y, z, new class_243(0, 0, 0)); }
}

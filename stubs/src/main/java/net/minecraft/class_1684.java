// Stand-in for the Minecraft 1.16.5 client's EnderPearlEntity.
package net.minecraft;

public class class_1684 extends class_1676 {
    public class_1684(double x, double y, double z, class_243 velocity) { super(x, y, z, velocity); }
}

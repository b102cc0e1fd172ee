// Stand-in for the Minecraft 1.16.5 client's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(double x, double y, double z, class_243 velocity) { super(x, y, z, velocity); }

    public class_1297 method_24921() { return owner; }

    /** Host side: set owner. */
    public void method_7432(class_1297 owner) { this.owner = owner; }
}

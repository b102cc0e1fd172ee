// Stand-in for the Minecraft 1.16.5 client's Entity: a position, its previous tick's, and a velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public double field_6014;
    public double field_6036;
    public double field_5969;
    /**
     * Fixed here; the game's Entity position changes as it moves.
     */
    private final class_243 pos;
    private final class_243 velocity;
    private final UUID uuid = UUID.randomUUID();

    /** Host side: an entity at x, y, z that was there last tick too. */
    public class_1297(double x, double y, double z, class_243 velocity) {
        pos = new class_243(x, y, z);
        this.velocity = velocity;
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
    }

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public UUID method_5667() { return uuid; }
}

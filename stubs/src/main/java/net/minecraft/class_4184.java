// Stand-in for the Minecraft 1.16.5 client's Camera.
package net.minecraft;

public class class_4184 {
    private final class_243 pos;

    /** Host side: a camera at pos. */
    public class_4184(class_243 pos) { this.pos = pos; }

    public class_243 method_19326() { return pos; }
}

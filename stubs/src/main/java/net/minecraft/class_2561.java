// Stand-in for the Minecraft 1.16.5 client's Text.
package net.minecraft;

public interface class_2561 {
    /** Host side: the plain string. */
    String method_10851();
}

// Stand-in for the Minecraft 1.16.5 client's TextRenderer: a type only.
package net.minecraft;

public class class_327 {
}

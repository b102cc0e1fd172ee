// Stand-in for the Minecraft 1.16.5 client's Matrix4f: a type only.
package net.minecraft;

public class class_1159 {
}

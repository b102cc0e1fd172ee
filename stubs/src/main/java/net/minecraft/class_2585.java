// Stand-in for the Minecraft 1.16.5 client's LiteralText.
package net.minecraft;

public class class_2585 implements class_2561 {
    public static final class_2561 field_24366 = new class_2585("");
    private final String string;

    public class_2585(String string) { this.string = string; }

    @Override
    public String method_10851() { return string; }
}

// Stand-in for the Minecraft 1.16.5 client's NBT compound: just what PearlTrajectory calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    /** Host side: the values by key, as Integer, Float or Byte (booleans). */
    public final Map<String, Number> tags = new LinkedHashMap<>();

    public void method_10569(String key, int value) { tags.put(key, value); }
    public void method_10548(String key, float value) { tags.put(key, value); }
    public void method_10556(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public int method_10550(String key) { return tags.containsKey(key) ? tags.get(key).intValue() : 0; }
    public float method_10583(String key) { return tags.containsKey(key) ? tags.get(key).floatValue() : 0; }
    public boolean method_10577(String key) { return method_10550(key) != 0; }

    @Override
    public String toString() { return tags.toString(); }
}

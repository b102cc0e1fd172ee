// Stand-in for the Minecraft 1.16.5 client's NBT file IO: the compound's values in a Java object stream.
package net.minecraft;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2507 {
    @SuppressWarnings("unchecked")
    public static class_2487 method_10633(File file) throws IOException {
        if (!file.exists()) {
            return null;
        }
        class_2487 tag = new class_2487();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            tag.tags.putAll((Map<String, Number>) in.readObject());
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        return tag;
    }

    /**
     * A serialized map, not NBT: the game's reader and this one can't read each other's files.
     */
    public static void method_10630(class_2487 tag, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new LinkedHashMap<>(tag.tags));
        }
    }
}

// Stand-in for the Minecraft 1.16.5 client's I18n: en_us from each namespace's lang file.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_1074 {
    private static final Map<String, String> translations = new HashMap<>();

    /** Host side: reads assets/NAMESPACE/lang/en_us.json, as the game does for each resource namespace. */
    @SuppressWarnings("unchecked")
    public static void load(String namespace) throws java.io.IOException {
        try (InputStream in = class_1074.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
    }

    public static String method_4662(String key, Object... args) {
        return String.format(translations.getOrDefault(key, key), args);
    }
}

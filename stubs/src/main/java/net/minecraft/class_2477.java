// Stand-in for Minecraft's Language (intermediary class_2477): the en_us translations, read from the mods' lang
// files (assets/<namespace>/lang/en_us.json) on the class path; a missing key stays as the key.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public abstract class class_2477 {
    private static volatile class_2477 instance;

    /** getInstance */
    public static class_2477 method_10517() {
        class_2477 language = instance;
        if (language == null) {
            synchronized (class_2477.class) {
                if (instance == null) {
                    instance = load();
                }
                language = instance;
            }
        }
        return language;
    }

    /** get(key, fallback) */
    public abstract String method_4679(String key, String fallback);

    /** get(key) */
    public String method_48307(String key) {
        return this.method_4679(key, key);
    }

    private static class_2477 load() {
        Map<String, String> translations = new HashMap<>();
        for (String namespace : new String[] {"minecraft", "ice_age_survival"}) {
            try {
                Enumeration<URL> files = class_2477.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (InputStream in = files.nextElement().openStream()) {
                        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                            // Each value is stored exactly as written in the file, whereas
                            // Minecraft's Language also rewrites %d and %f style format specifiers
                            // to %s while loading.
                            translations.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }
            } catch (Exception e) {
                // An unreadable or malformed lang file throws here, while Minecraft's Language
                // logs the error and carries on with the strings it has.
                throw new IllegalStateException("Cannot read the " + namespace + " language file", e);
            }
        }
        return new class_2477() {
            @Override
            public String method_4679(String key, String fallback) {
                return translations.getOrDefault(key, fallback);
            }
        };
    }
}

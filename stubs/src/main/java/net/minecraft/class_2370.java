// Stand-in for Minecraft's SimpleRegistry (intermediary class_2370): a map-backed registry; tag contents are read
// from every data/<namespace>/tags/<registry path>/<tag path>.json on the class path, merged as data packs are.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final List<T> byRawId = new ArrayList<>();
    private final Map<class_2960, Set<class_2960>> tagMembers = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** Adds an entry (Minecraft: MutableRegistry.add); an id is registered once. */
    class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        class_2960 id = entryKey.method_29177();
        if (this.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration in " + this.key.method_29177() + ": " + id);
        }
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(this, entryKey, value);
        this.byId.put(id, reference);
        // A value added under a second id is accepted here, and its new reference replaces the old
        // one in byValue; Minecraft's SimpleRegistry rejects a duplicate value. There is no frozen
        // state either: add works at any time, where Minecraft throws once the registry is frozen.
        this.byValue.put(value, reference);
        this.byRawId.add(value);
        return reference;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return this.key;
    }

    @Override
    public class_2960 method_10221(T entry) {
        class_6880.class_6883<T> reference = this.byValue.get(entry);
        return reference == null ? null : reference.method_40237().method_29177();
    }

    @Override
    public Optional<class_5321<T>> method_29113(T entry) {
        return Optional.ofNullable(this.byValue.get(entry)).map(class_6880.class_6883::method_40237);
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = this.byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    @Override
    public T method_29107(class_5321<T> entryKey) {
        return entryKey == null ? null : this.method_10223(entryKey.method_29177());
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return this.byId.containsKey(id);
    }

    @Override
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(this.byId.keySet());
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(this.byId.get(entryKey.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> reference = this.byValue.get(value);
        return reference != null ? reference : class_6880.method_40223(value);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableList(this.byRawId).iterator();
    }

    boolean isInTag(class_6862<T> tag, class_6880.class_6883<T> reference) {
        return this.tagIds(tag.comp_327()).contains(reference.method_40237().method_29177());
    }

    private synchronized Set<class_2960> tagIds(class_2960 tagId) {
        Set<class_2960> ids = this.tagMembers.get(tagId);
        if (ids == null) {
            ids = new HashSet<>();
            this.tagMembers.put(tagId, ids); // placed first so a tag naming itself ends here
            this.readTag(tagId, ids);
        }
        return ids;
    }

    private void readTag(class_2960 tagId, Set<class_2960> into) {
        String file = "data/" + tagId.method_12836() + "/tags/" + this.key.method_29177().method_12832() + "/" + tagId.method_12832() + ".json";
        try {
            Enumeration<URL> files = class_2370.class.getClassLoader().getResources(file);
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        into.clear();
                    }
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // An object entry's required flag is ignored, and ids are never checked
                        // against the registry, so a missing entry is simply kept. Minecraft drops
                        // a missing optional entry and fails the tag on a missing required one.
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) {
                            into.addAll(this.tagIds(class_2960.method_60654(entry.substring(1))));
                        } else {
                            into.add(class_2960.method_60654(entry));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag file " + file, e);
        }
    }
}

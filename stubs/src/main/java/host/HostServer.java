// The host's server (where Minecraft has its dedicated or integrated server): a MinecraftServer
// with one overworld, a player manager and the command manager.
package host;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2170;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_31;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7059;
import net.minecraft.class_7151;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

final class HostServer extends MinecraftServer {
    HostServer(Thread serverThread, boolean integrated, long seed) {
        super(serverThread);
        addWorld(new class_3218(this, new class_31(), class_1937.field_25179, new class_2794() {
        }, seed, worldgenRegistries()));
        method_3846(new class_3324(this));
        // Fabric's CommandRegistrationCallback fires inside the command manager's constructor.
        setCommandManager(new class_2170(integrated ? class_2170.class_5364.field_25421 : class_2170.class_5364.field_25420,
                new class_7157() {
                }));
    }

    /**
     * The server's data-driven registries, then the static ones. Minecraft loads the data-driven ones from
     * the data packs; here every data/<namespace>/worldgen/<registry>/<name>.json on the class path is read,
     * a configured feature and a structure through the codec of their "type" (registered in the static
     * registries). The biome registry also holds plains, with vanilla's climate, the biome of a world where
     * no other biome is set. The stand-in keeps what it reads of each entry: a biome's climate, a placed
     * feature's configured feature, a structure set's structures.
     */
    private static class_5455.class_6890 worldgenRegistries() {
        class_2370<class_2378<?>> registries = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
        class_2370<class_1959> biomes = new class_2370<>(class_7924.field_41236);
        class_2378.method_39197(biomes, class_1972.field_9451,
                new class_1959.class_1960().method_48164(true).method_8747(0.8f).method_8727(0.4f).method_30972());
        load(registries, biomes, json -> new class_1959.class_1960()
                .method_48164(json.get("has_precipitation").getAsBoolean())
                .method_8747(json.get("temperature").getAsFloat())
                .method_8727(json.get("downfall").getAsFloat()).method_30972());
        class_2370<class_2975<?, ?>> configured = load(registries, new class_2370<>(class_7924.field_41239),
                json -> decode(class_7923.field_41144, json, feature -> feature.method_28627()));
        load(registries, new class_2370<>(class_7924.field_41245), json -> new class_6796(entry(configured, json.get("feature"))));
        class_2370<class_3195> structures = load(registries, new class_2370<>(class_7924.field_41246),
                json -> decode(class_7923.field_41147, json, type -> type.codec()));
        load(registries, new class_2370<>(class_7924.field_41248), json -> {
            List<class_7059.class_7060> entries = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("structures")) {
                JsonObject entry = element.getAsJsonObject();
                entries.add(new class_7059.class_7060(entry(structures, entry.get("structure")), entry.get("weight").getAsInt()));
            }
            return new class_7059(entries);
        });
        return class_5455.method_40302(registries);
    }

    /** Adds each data file of the registry's folder to it (id: namespace and path in the folder), then the registry. */
    private static <T> class_2370<T> load(class_2370<class_2378<?>> registries, class_2370<T> registry,
            Function<JsonObject, T> reader) {
        String folder = registry.method_30517().method_29177().method_12832();
        try {
            Enumeration<URL> roots = HostServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                try (Stream<Path> namespaces = Files.list(path(roots.nextElement().toURI()))) {
                    for (Path namespace : namespaces.toList()) {
                        Path dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir)) {
                            continue;
                        }
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                                String name = dir.relativize(file).toString().replace('\\', '/');
                                class_2960 id = class_2960.method_60655(namespace.getFileName().toString().replace("/", ""),
                                        name.substring(0, name.length() - ".json".length()));
                                try (Reader in = Files.newBufferedReader(file)) {
                                    class_2378.method_10230(registry, id, reader.apply(JsonParser.parseReader(in).getAsJsonObject()));
                                } catch (RuntimeException e) {
                                    throw new IllegalStateException("Cannot load " + folder + " " + id + ": " + e.getMessage(), e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list the data files of " + folder, e);
        }
        class_2378.method_10230(registries, registry.method_30517().method_29177(), registry);
        return registry;
    }

    /** A class path folder, in a directory or in a jar. */
    private static Path path(URI uri) throws IOException {
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                // opened by an earlier load
            }
        }
        return Path.of(uri);
    }

    /** An entry decoded by the codec of its "type", a registered entry of types. */
    private static <K, T> T decode(class_2378<K> types, JsonObject json, Function<K, MapCodec<? extends T>> codec) {
        K type = types.method_10223(class_2960.method_60654(json.get("type").getAsString()));
        if (type == null) {
            throw new IllegalStateException("Unknown type " + json.get("type"));
        }
        return codec.apply(type).decode(JsonOps.INSTANCE, JsonOps.INSTANCE.getMap(json).getOrThrow()).getOrThrow();
    }

    /** The entry of the registry that a data file names by its id. */
    private static <T> class_6880<T> entry(class_2378<T> registry, JsonElement id) {
        class_5321<T> key = class_5321.method_29179(registry.method_30517(), class_2960.method_60654(id.getAsString()));
        return registry.method_40264(key).orElseThrow(() -> new IllegalStateException("Unknown " + key.method_29177()));
    }
}

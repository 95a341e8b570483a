// Replacement for Fabric API's ParticleFactoryRegistryImpl: keeps the pending factories of mod
// particle types until the client's particle manager is made, then makes each factory with the
// sprites its particles/<id>.json names and registers it there.
package net.fabricmc.fabric.impl.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_702;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistryImpl implements ParticleFactoryRegistry {
    public static final ParticleFactoryRegistryImpl INSTANCE = new ParticleFactoryRegistryImpl();
    private static final class_2960 PARTICLE_ATLAS = class_2960.method_60656("textures/atlas/particles.png");

    private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new LinkedHashMap<>();

    private ParticleFactoryRegistryImpl() {
    }

    @Override
    public synchronized <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        pending.put(type, constructor);
    }

    /** Registers every mod factory in a new particle manager (as its resource load does). */
    @SuppressWarnings("unchecked")
    public synchronized void initialize(class_702 particleManager) {
        pending.forEach((type, constructor) -> register(particleManager, (class_2396<class_2394>) type,
                (PendingParticleFactory<class_2394>) constructor));
    }

    private static <T extends class_2394> void register(class_702 particleManager, class_2396<T> type,
            PendingParticleFactory<T> constructor) {
        List<class_1058> sprites = loadSprites(class_7923.field_41180.method_10221(type));
        particleManager.method_3043(type, constructor.create(new FabricSpriteProvider() {
            @Override
            public class_1058 method_18138(int age, int maxAge) {
                return sprites.get(age * (sprites.size() - 1) / maxAge);
            }

            @Override
            public class_1058 method_18139(class_5819 random) {
                return sprites.get(random.method_43048(sprites.size()));
            }
        }));
    }

    /** The sprites named by assets/&lt;namespace&gt;/particles/&lt;path&gt;.json. */
    private static List<class_1058> loadSprites(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
        // The JSON is read from the class path each time initialize runs, whereas Minecraft reads
        // particles/<id>.json through its resource manager during a resource reload, so resource
        // packs change nothing here.
        try (InputStream in = ParticleFactoryRegistryImpl.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing texture list for particle " + id + " (" + path + ")");
            }
            List<class_1058> sprites = new ArrayList<>();
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("textures")) {
                // Each texture id becomes a new sprite on the particle atlas id here, whereas
                // Minecraft hands out the sprite stitched into its particle atlas.
                sprites.add(new class_1058(PARTICLE_ATLAS, class_2960.method_60654(texture.getAsString())));
            }
            if (sprites.isEmpty()) {
                throw new IllegalStateException("Particle " + id + " names no textures");
            }
            return sprites;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

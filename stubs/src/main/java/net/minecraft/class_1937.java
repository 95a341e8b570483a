// Stand-in for Minecraft's World (intermediary class_1937): block states by position (air by default),
// block entities with their tickers, entities, a random, weather and time (kept in the world properties),
// biomes from a per-position override map over a default entry; sounds and particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));

    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    protected final class_5269 field_9232;
    private final class_5321<class_1937> field_25176;
    private final class_5455 field_25175;
    protected float field_9253;
    protected float field_9251;
    private final class_8109 field_42301 = new class_8109();

    // Stand-in storage: block states by column, then by y; block entities and their tickers; entities.
    private final Map<Long, NavigableMap<Integer, class_2680>> columns = new HashMap<>();
    private final Set<class_2338> randomTicking = new LinkedHashSet<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<?>> blockEntityTickers = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_6880<class_1959>> biomeOverrides = new LinkedHashMap<>();
    private class_6880<class_1959> defaultBiome;
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<AddedParticle> addedParticles = new ArrayList<>();

    protected class_1937(class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager, boolean isClient) {
        this.field_9232 = properties;
        this.field_25176 = registryRef;
        this.field_25175 = registryManager;
        this.field_9236 = isClient;
    }

    // ---- blocks ----

    @Override
    public class_2680 method_8320(class_2338 pos) {
        NavigableMap<Integer, class_2680> column = columns.get(columnKey(pos.method_10263(), pos.method_10260()));
        class_2680 state = column == null ? null : column.get(pos.method_10264());
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    /**
     * setBlockState: stores the state, lets the old block react to its replacement and the new one to
     * its placement, and creates (or drops) the block entity of a BlockEntityProvider.
     */
    @Override
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) {
            return false;
        }
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old == state) {
            return false;
        }
        long colKey = columnKey(key.method_10263(), key.method_10260());
        if (state.method_26215()) {
            NavigableMap<Integer, class_2680> column = columns.get(colKey);
            if (column != null) {
                column.remove(key.method_10264());
            }
        } else {
            columns.computeIfAbsent(colKey, k -> new TreeMap<>()).put(key.method_10264(), state);
        }
        if (state.method_26229()) {
            randomTicking.add(key);
        } else {
            randomTicking.remove(key);
        }
        boolean moved = (flags & 64) != 0;
        if (!field_9236) {
            old.method_26197(this, key, state, moved);
        }
        if (state.method_31709()) {
            class_2586 existing = blockEntities.get(key);
            if (existing == null || !existing.method_11017().method_20526(state)) {
                class_2586 created = ((class_2343) state.method_26204()).method_10123(key, state);
                if (created != null) {
                    method_8438(created);
                }
            } else {
                existing.method_31664(state);
                updateTicker(existing);
            }
        }
        if (!field_9236) {
            state.method_26182(this, key, old, moved);
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, blockOf(method_8316(pos)), 3 | (move ? 64 : 0));
    }

    /** breakBlock: the block becomes air (or its fluid); no drops are made. */
    @Override
    public boolean method_30093(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        return method_30092(pos, blockOf(method_8316(pos)), 3, maxUpdateDepth);
    }

    /** The block a fluid leaves behind: its own block, or air. */
    private static class_2680 blockOf(class_3610 fluid) {
        if (fluid.method_15769()) {
            return class_2246.field_10124.method_9564();
        }
        return fluid.method_15772() == class_3612.field_15908 ? class_2246.field_10164.method_9564() : class_2246.field_10382.method_9564();
    }

    /** setBlockState(pos, state): flags 3. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        NavigableMap<Integer, class_2680> column = columns.get(columnKey(x, z));
        if (column != null) {
            for (Map.Entry<Integer, class_2680> e : column.descendingMap().entrySet()) {
                if (countsFor(heightmap, e.getValue())) {
                    return e.getKey() + 1;
                }
            }
        }
        return method_31607();
    }

    /** The heightmap types' predicates: the movement-blocking ones count solid blocks (not snow layers) and fluids. */
    private static boolean countsFor(class_2902.class_2903 heightmap, class_2680 state) {
        boolean fluid = state.method_26204() instanceof class_2404;
        return switch (heightmap) {
            case field_13194, field_13202 -> !state.method_26215();
            case field_13195, field_13200 -> !fluid && state.method_51367();
            case field_13197 -> state.method_51367() || fluid;
            case field_13203 -> (state.method_51367() || fluid) && !(state.method_26204() instanceof class_2397);
        };
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        NavigableMap<Integer, class_2680> column = columns.get(columnKey(pos.method_10263(), pos.method_10260()));
        if (column != null) {
            for (class_2680 above : column.tailMap(pos.method_10264(), false).values()) {
                if (above.method_26225()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int method_31605() {
        return 384;
    }

    @Override
    public int method_31607() {
        return -64;
    }

    @Override
    public int method_8615() {
        return 63;
    }

    @Override
    public boolean method_8393(int chunkX, int chunkZ) {
        return true;
    }

    @Override
    public class_2818 method_8497(int chunkX, int chunkZ) {
        return new class_2818(this, new class_1923(chunkX, chunkZ));
    }

    // ---- block entities ----

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** addBlockEntity */
    public void method_8438(class_2586 blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        class_2586 previous = blockEntities.put(pos, blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.method_11012();
        }
        blockEntity.method_31662(this);
        blockEntity.method_10996();
        updateTicker(blockEntity);
    }

    /** removeBlockEntity */
    public void method_8544(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        blockEntityTickers.remove(pos);
        if (removed != null) {
            removed.method_11012();
        }
    }

    private void updateTicker(class_2586 blockEntity) {
        class_5558<?> ticker = blockEntity.method_11010().method_31708(this, blockEntity.method_11017());
        if (ticker == null) {
            blockEntityTickers.remove(blockEntity.method_11016());
        } else {
            blockEntityTickers.put(blockEntity.method_11016(), ticker);
        }
    }

    /** tickBlockEntities: runs each block entity's ticker while its block still supports it. */
    protected void method_18471() {
        for (Map.Entry<class_2338, class_5558<?>> e : new ArrayList<>(blockEntityTickers.entrySet())) {
            class_2586 blockEntity = blockEntities.get(e.getKey());
            if (blockEntity == null || blockEntity.method_11015() || blockEntityTickers.get(e.getKey()) != e.getValue()) {
                continue;
            }
            class_2680 state = method_8320(e.getKey());
            if (blockEntity.method_11017().method_20526(state)) {
                tick(e.getValue(), e.getKey(), state, blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(class_5558<T> ticker, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        ticker.tick(this, pos, state, (T) blockEntity);
    }

    /** Stand-in's own: the positions of random-ticking blocks, for the server's random ticks. */
    protected Set<class_2338> randomTickingPositions() {
        return randomTicking;
    }

    // ---- entities ----

    @Override
    public List<class_1297> method_8335(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> list = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(entity)) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (class_1297 entity : entities) {
            T cast = filter.method_31796(entity);
            if (cast != null && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(cast)) {
                list.add(cast);
            }
        }
        return list;
    }

    /** sendEntityStatus: Minecraft sends it to the clients that track the entity; there are none here. */
    public void method_8421(class_1297 entity, byte status) {
    }

    // ---- biomes ----

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_6880<class_1959> biome = biomeOverrides.get(biomeKey(pos));
        if (biome != null) {
            return biome;
        }
        if (defaultBiome == null) {
            // Without a biome given, the world is plains, as the biome registry has it.
            defaultBiome = field_25175.method_33310(class_7924.field_41236)
                    .flatMap(registry -> registry.method_40264(class_1972.field_9451))
                    .orElseThrow(() -> new IllegalStateException("The world has no default biome and no minecraft:plains"));
        }
        return defaultBiome;
    }

    /** Stand-in's own: sets the biome of the 4x4x4 cell holding pos (as Minecraft stores biomes). */
    public void setBiome(class_2338 pos, class_6880<class_1959> biome) {
        biomeOverrides.put(biomeKey(pos), biome);
    }

    /** Stand-in's own: the biome of every position without an override. */
    public void setDefaultBiome(class_6880<class_1959> biome) {
        this.defaultBiome = biome;
    }

    /** Stand-in's own: the positions (cell corners) whose biome was set. */
    protected Map<class_2338, class_6880<class_1959>> biomeOverrides() {
        return Collections.unmodifiableMap(biomeOverrides);
    }

    private static class_2338 biomeKey(class_2338 pos) {
        return new class_2338(pos.method_10263() & ~3, pos.method_10264() & ~3, pos.method_10260() & ~3);
    }

    private static long columnKey(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    // ---- sounds and particles ----

    @Override
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /** playSound(except, x, y, z, sound, category, volume, pitch) */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(source, x, y, z, sound, category, volume, pitch));
    }

    /** playSound(x, y, z, sound, category, volume, pitch, useDistance): heard on a client only. */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    /** playSoundFromEntity(except, entity, sound, category, volume, pitch) */
    public void method_43129(class_1657 source, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    /** playSound(source, x, y, z, sound entry, category, volume, pitch) */
    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source instanceof class_1657 player ? player : null, x, y, z, sound.comp_349(), category, volume, pitch);
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        addedParticles.add(new AddedParticle(parameters, x, y, z, velocityX, velocityY, velocityZ));
    }

    /** Stand-in's own: every sound played in this world, oldest first. */
    public List<PlayedSound> playedSounds() {
        return Collections.unmodifiableList(playedSounds);
    }

    /** Stand-in's own: every particle added in this world, oldest first. */
    public List<AddedParticle> addedParticles() {
        return Collections.unmodifiableList(addedParticles);
    }

    /** Stand-in's own: a sound played at a position; except is the player who does not hear it. */
    public record PlayedSound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /** Stand-in's own: a particle added at a position with a velocity (or, from a server, a spread). */
    public record AddedParticle(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    // ---- time, weather, properties ----

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    @Override
    public class_5217 method_8401() {
        return field_9232;
    }

    @Override
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(class_1267.field_5802, method_8532(), 0L, 1.0F);
    }

    @Override
    public class_5455 method_30349() {
        return field_25175;
    }

    /** getRegistryKey */
    public class_5321<class_1937> method_27983() {
        return field_25176;
    }

    /** getTime */
    public long method_8510() {
        return field_9232.method_188();
    }

    /** getTimeOfDay */
    public long method_8532() {
        return field_9232.method_217();
    }

    /** getRainGradient */
    public float method_8430(float delta) {
        return field_9253;
    }

    /** getThunderGradient */
    public float method_8478(float delta) {
        return field_9251 * method_8430(delta);
    }

    /** setRainGradient */
    public void method_8519(float rainGradient) {
        this.field_9253 = Math.clamp(rainGradient, 0.0F, 1.0F);
    }

    /** setThunderGradient */
    public void method_8496(float thunderGradient) {
        this.field_9251 = Math.clamp(thunderGradient, 0.0F, 1.0F);
    }

    /** isRaining */
    public boolean method_8419() {
        return method_8430(1.0F) > 0.2F;
    }

    /** getSpawnPos */
    public class_2338 method_43126() {
        return field_9232.method_56126();
    }

    /** getDamageSources */
    public class_8109 method_48963() {
        return field_42301;
    }

    /** canPlayerModifyAt */
    public boolean method_8505(class_1657 player, class_2338 pos) {
        return true;
    }

    @Override
    public void close() {
    }
}

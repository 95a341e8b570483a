// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a world on the server: its server, players,
// saved data, chunk manager, spawn position, weather and time setters, and the tick that runs random block
// ticks, block entity tickers and entity ticks. Particles spawned for players are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.mojang.datafixers.util.Pair;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer field_13959;
    private final class_5268 field_24456;
    private final class_3215 field_24624;
    private final class_26 persistentStateManager;
    private final class_5138 field_13962 = new class_5138(this);
    private final List<class_3222> field_18261 = new ArrayList<>();
    private final long seed;
    private final List<SpawnedParticles> spawnedParticles = new ArrayList<>();

    /**
     * The stand-in's constructor keeps Minecraft's order (server, properties, key, ..., seed); the chunk
     * generator stands in for the dimension options, the registry manager for the server's registries.
     */
    public class_3218(MinecraftServer server, class_5268 properties, class_5321<class_1937> worldKey, class_2794 chunkGenerator,
            long seed, class_5455 registryManager) {
        super(properties, worldKey, registryManager, false);
        this.field_13959 = server;
        this.field_24456 = properties;
        this.seed = seed;
        this.field_24624 = new class_3215(this, chunkGenerator);
        this.persistentStateManager = new class_26(registryManager);
    }

    @Override
    public MinecraftServer method_8503() {
        return field_13959;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    @Override
    public long method_8412() {
        return seed;
    }

    /** getChunkManager */
    public class_3215 method_14178() {
        return field_24624;
    }

    /** getPersistentStateManager */
    public class_26 method_17983() {
        return persistentStateManager;
    }

    /** getStructureAccessor */
    public class_5138 method_27056() {
        return field_13962;
    }

    // ---- players and entities ----

    @Override
    public List<class_3222> method_18456() {
        return field_18261;
    }

    /** getPlayers(predicate) */
    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> list = new ArrayList<>();
        for (class_3222 player : field_18261) {
            if (predicate.test(player)) {
                list.add(player);
            }
        }
        return list;
    }

    /** onPlayerConnected: the player joins this world's entities and players. */
    public void method_18211(class_3222 player) {
        if (!field_18261.contains(player)) {
            field_18261.add(player);
        }
        if (!entities.contains(player)) {
            entities.add(player);
        }
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    // ---- particles ----

    /** spawnParticles: recorded; answers the number of players it is shown to. */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        spawnedParticles.add(new SpawnedParticles(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed));
        return field_18261.size();
    }

    /** Stand-in's own: every particle burst spawned on this server world, oldest first. */
    public List<SpawnedParticles> spawnedParticles() {
        return Collections.unmodifiableList(spawnedParticles);
    }

    /** Stand-in's own: one spawnParticles call. */
    public record SpawnedParticles(class_2394 particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
    }

    // ---- spawn, weather, time ----

    /** setSpawnPos */
    public void method_8554(class_2338 pos, float angle) {
        field_24456.method_187(pos, angle);
    }

    /** setWeather: sets the timers and flags; the rain and thunder levels follow at once. */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        field_24456.method_167(clearDuration);
        field_24456.method_164(rainDuration);
        field_24456.method_173(rainDuration);
        field_24456.method_157(raining);
        field_24456.method_147(thundering);
        this.field_9253 = raining ? 1.0F : 0.0F;
        this.field_9251 = thundering ? 1.0F : 0.0F;
    }

    // ---- structures and biomes ----

    /**
     * locateStructure: among the recorded starts whose structure is in the tag, the nearest one within radius
     * chunks; its position is the start chunk's corner at y 0, where Minecraft's structure placements locate it.
     */
    public class_2338 method_8487(class_6862<class_3195> structureTag, class_2338 pos, int radius, boolean skipReferencedStructures) {
        class_1923 center = new class_1923(pos);
        class_2338 nearest = null;
        for (class_3449 start : field_13962.starts()) {
            class_1923 chunk = start.method_34000();
            if (Math.max(Math.abs(chunk.field_9181 - center.field_9181), Math.abs(chunk.field_9180 - center.field_9180)) > radius
                    || !field_13962.isIn(start, structureTag)) {
                continue;
            }
            class_2338 located = new class_2338(chunk.method_8326(), 0, chunk.method_8328());
            if (nearest == null || located.method_10262(pos) < nearest.method_10262(pos)) {
                nearest = located;
            }
        }
        return nearest;
    }

    /**
     * locateBiome: the nearest biome cell within the radius whose biome matches, among the cells given a
     * biome; the position itself when the default biome matches.
     */
    public Pair<class_2338, class_6880<class_1959>> method_42108(Predicate<class_6880<class_1959>> predicate, class_2338 pos,
            int radius, int horizontalBlockCheckInterval, int verticalBlockCheckInterval) {
        class_6880<class_1959> here = method_23753(pos);
        if (here != null && predicate.test(here)) {
            return Pair.of(pos, here);
        }
        Pair<class_2338, class_6880<class_1959>> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Map.Entry<class_2338, class_6880<class_1959>> e : biomeOverrides().entrySet()) {
            class_2338 cell = e.getKey();
            double dx = cell.method_10263() - pos.method_10263();
            double dz = cell.method_10260() - pos.method_10260();
            double distance = dx * dx + dz * dz;
            if (distance <= (double) radius * radius && distance < bestDistance && predicate.test(e.getValue())) {
                best = Pair.of(cell, e.getValue());
                bestDistance = distance;
            }
        }
        return best;
    }

    // ---- tick ----

    /** tick: weather levels and time, random block ticks, block entity tickers, then entities. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        this.field_9253 = field_24456.method_156() ? 1.0F : 0.0F;
        this.field_9251 = field_24456.method_203() ? 1.0F : 0.0F;
        field_24456.method_29034(field_24456.method_188() + 1L);
        field_24456.method_29035(field_24456.method_217() + 1L);
        for (class_2338 pos : new ArrayList<>(randomTickingPositions())) {
            if (field_9229.method_43048(4096) < 3) {
                class_2680 state = method_8320(pos);
                if (state.method_26229()) {
                    state.method_26199(this, pos, field_9229);
                }
            }
        }
        method_18471();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) {
                entities.remove(entity);
                field_18261.remove(entity);
                continue;
            }
            entity.method_22862();
            entity.field_6012++;
            entity.method_5773();
        }
    }
}

// Stand-in for Minecraft's ParticleManager (intermediary class_702): makes particles through the
// factory registered for their type when the client world adds a particle, and ticks them until
// they die. Nothing is drawn; every particle made is recorded (see createdParticles).
package net.minecraft;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class class_702 {
    private class_638 field_3834;
    private final Map<class_2396<?>, class_707<?>> field_3835 = new HashMap<>();
    private final List<class_703> field_3830 = new ArrayList<>();
    private final Queue<class_703> field_3836 = new ArrayDeque<>();
    private final List<class_703> created = new ArrayList<>();

    public class_702(class_638 world) {
        this.field_3834 = world;
    }

    /** setWorld: the world's particles are dropped. */
    public void method_3045(class_638 world) {
        this.field_3834 = world;
        this.field_3830.clear();
        this.field_3836.clear();
    }

    /**
     * registerFactory. Private in Minecraft, where Fabric's particle factory registry reaches it
     * through an accessor; public here for the Fabric API stand-in.
     */
    public <T extends class_2394> void method_3043(class_2396<T> type, class_707<T> factory) {
        field_3835.put(type, factory);
    }

    /** addParticle(parameters, ...): the particle its type's factory makes, or null without one. */
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_703 particle = method_3055(parameters, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            method_3058(particle);
        }
        return particle;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2394> class_703 method_3055(T parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<T> factory = (class_707<T>) field_3835.get(parameters.method_10295());
        return factory == null ? null : factory.method_3090(parameters, field_3834, x, y, z, velocityX, velocityY, velocityZ);
    }

    /** addParticle(particle) */
    public void method_3058(class_703 particle) {
        field_3836.add(particle);
        created.add(particle);
    }

    /** tick: ticks the live particles, drops the dead ones, then adds the new ones. */
    public void method_3057() {
        for (class_703 particle : new ArrayList<>(field_3830)) {
            particle.method_3070();
            if (!particle.method_3086()) {
                field_3830.remove(particle);
            }
        }
        class_703 particle;
        while ((particle = field_3836.poll()) != null) {
            field_3830.add(particle);
        }
    }

    /** Stand-in's own: the live particles. */
    public List<class_703> particles() {
        return Collections.unmodifiableList(field_3830);
    }

    /** Stand-in's own: every particle made, oldest first. */
    public List<class_703> createdParticles() {
        return Collections.unmodifiableList(created);
    }
}

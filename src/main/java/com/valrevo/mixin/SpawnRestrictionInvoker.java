/*
 * Exposes the static register method of the target class through a Mixin invoker, so mod code can
 * register a spawn restriction for an entity type with its location, heightmap and predicate.
 */
package com.valrevo.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9168;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1317.class)
public interface SpawnRestrictionInvoker {
    @Invoker("register")
    static <T extends class_1308> void invokeRegister(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmapType, class_1317.class_4306<T> predicate) {
        // The body never runs, because Mixin replaces it with a call to the real method. Reaching
        // the throw means the mixin was not applied.
        throw new AssertionError();
    }
}

/*
 * Checks that SpawnRestrictionInvoker reaches the spawn-restriction registry: registering a
 * throwaway entity type must make the registry return the same location object and heightmap type.
 */
package com.valrevo.init;

import com.valrevo.mixin.SpawnRestrictionInvoker;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9168;

import org.junit.jupiter.api.Test;

class SpawnRestrictionInvokerTest {
    @Test
    void invokerReachesThePrivateRegisterMethod() {
        // The factory returns null, because the type only serves as a registry key and is never
        // instantiated here.
        class_1299<class_1308> type = class_1299.class_1300.<class_1308>method_5903((t, world) -> null, class_1311.field_6294)
                .method_5905("invoker_test");
        // An empty anonymous location, so assertSame proves the registry stored this very object.
        class_9168 location = new class_9168() { };

        SpawnRestrictionInvoker.invokeRegister(type, location, class_2902.class_2903.field_13197, (t, world, reason, pos, random) -> true);

        assertSame(location, class_1317.method_6159(type));
        assertSame(class_2902.class_2903.field_13197, class_1317.method_6160(type));
    }
}

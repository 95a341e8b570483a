// Replacement for Fabric API's FabricDefaultAttributeRegistry: adds a mod entity type's default
// attributes to Minecraft's DefaultAttributeRegistry (Fabric reaches its private map through an
// accessor mixin; this replacement through reflection).
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5135;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        registry().put(type, builder.method_26866());
    }

    @SuppressWarnings("unchecked")
    private static Map<class_1299<? extends class_1309>, class_5132> registry() {
        try {
            Field field = class_5135.class.getDeclaredField("field_23730");
            field.setAccessible(true);
            return (Map<class_1299<? extends class_1309>, class_5132>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DefaultAttributeRegistry has no attribute map", e);
        }
    }
}

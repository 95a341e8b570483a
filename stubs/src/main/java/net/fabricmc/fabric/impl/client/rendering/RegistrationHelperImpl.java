// Replacement for Fabric API's RegistrationHelperImpl: adds the feature renderers mods register to
// one living entity renderer.
package net.fabricmc.fabric.impl.client.rendering;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_922;

public record RegistrationHelperImpl(class_922<?, ?> renderer)
        implements LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper {
    @Override
    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> featureRenderer) {
        // LivingEntityRenderer.addFeature is protected; Fabric reaches it through an accessor mixin.
        try {
            Method addFeature = class_922.class.getDeclaredMethod("method_4046", class_3887.class);
            addFeature.setAccessible(true);
            addFeature.invoke(renderer, featureRenderer);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot add feature renderer " + featureRenderer, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot add feature renderer " + featureRenderer, e);
        }
    }
}

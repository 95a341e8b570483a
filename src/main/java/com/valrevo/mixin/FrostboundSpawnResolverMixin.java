/*
 * Gives server players in the overworld a valley spawn position chosen by
 * PlayerSpawnPositionResolver. The hook runs before the vanilla method and cancels it only when
 * the resolver returns a position. A null result, a null world or any other dimension keeps the
 * vanilla spawn.
 */
package com.valrevo.mixin;

import com.valrevo.world.spawn.PlayerSpawnPositionResolver;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class FrostboundSpawnResolverMixin {

    @Inject(method = "getWorldSpawnPos", at = @At("HEAD"), cancellable = true)
    private void injectValleySpawn(class_3218 world, class_2338 defaultSpawnPos, CallbackInfoReturnable<class_2338> cir) {
        if (world == null || world.method_27983() != class_1937.field_25179) return;

        class_2338 valleySpawn = PlayerSpawnPositionResolver.resolveValleySpawn(world, defaultSpawnPos);
        if (valleySpawn != null) {
            cir.setReturnValue(valleySpawn);
        }
    }
}

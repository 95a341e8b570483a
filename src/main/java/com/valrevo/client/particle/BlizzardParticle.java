/*
 * Defines a falling flake particle and the factory that creates it. The constructor randomizes
 * drift, size, lifetime, tint and spin. method_3070 advances the particle once per call, fades it
 * over its last 15 steps and removes it once its age reaches the limit. Factory holds one sprite
 * provider and passes it to every particle it creates.
 */
package com.valrevo.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class BlizzardParticle extends class_4003
{
    private final float rotSpeed;

    protected BlizzardParticle(
        class_638 world,
        double x,
        double y,
        double z,
        double vx,
        double vy,
        double vz,
        class_4002 spriteProvider
    )
    {
        super(world, x, y, z);
        this.method_18140(spriteProvider);

        // Horizontal velocity is the given value plus up to ±0.2 of jitter; vertical velocity is
        // pushed 0.08 to 0.2 below vy.
        this.field_3852 = vx + ((double) this.field_3840.method_43057() - 0.5) * 0.4;
        this.field_3869 = vy - 0.08 - (double) this.field_3840.method_43057() * 0.12;
        this.field_3850 = vz + ((double) this.field_3840.method_43057() - 0.5) * 0.4;

        // Scale ranges from 0.072 to 0.168 (0.12 × 0.6..1.4).
        this.field_17867 = 0.12F * (this.field_3840.method_43057() * 0.8F + 0.6F);

        // Lifetime is 40 plus a random bonus below 30.
        this.field_3847 = 40 + this.field_3840.method_43048(30);

        this.method_3084(0.92F, 0.96F, 1.0F);
        this.field_3841 = 0.85F;

        // Spin per step is up to ±0.15.
        this.rotSpeed = ((float) Math.random() - 0.5F) * 0.3F;
    }

    @Override
    public class_3999 method_18122()
    {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070()
    {
        // The previous position is saved before the age check, so the removal step still has a
        // consistent previous position.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        this.field_3857 = this.field_3839;
        this.field_3839 += this.rotSpeed;

        this.method_3069(this.field_3852, this.field_3869, this.field_3850);

        // For example, with a limit of 50, ages 36 to 50 each take 0.06 off, so 0.85 is clamped to
        // 0 by the last step.
        if (this.field_3866 > this.field_3847 - 15)
            this.field_3841 = Math.max(0.0F, this.field_3841 - 0.06F);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400>
    {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) { this.spriteProvider = spriteProvider; }

        @Override
        public class_703 method_3090(
            class_2400 parameters,
            class_638 world,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ
        )
        {
            return new BlizzardParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}

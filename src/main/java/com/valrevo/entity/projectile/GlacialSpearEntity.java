/*
 * Defines a lighter spear projectile on class_1665 that, like the apex spear, trails particles in
 * flight and freezes what it hits. Both constructors pass 8.5 to method_7438. On an entity hit it
 * adds two effects and three particle bursts around the target. On a block hit it plays a sound
 * and bursts particles at the exact impact point, and it turns a block matching field_10382 into
 * field_10110. Sounds are played outside the class_3218 check, whereas particle bursts and the
 * block change happen only inside it.
 */
package com.valrevo.entity.projectile;

import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModParticles;
import com.valrevo.init.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class GlacialSpearEntity extends class_1665 {
    private static final int FREEZE_DURATION_TICKS = 100;

    public GlacialSpearEntity(class_1299<? extends GlacialSpearEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Both constructors set 8.5 here, so either way of building the entity gives the same
        // value.
        method_7438(8.5D);
    }

    public GlacialSpearEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.GLACIAL_SPEAR, owner, world, stack, null);
        method_7438(8.5D);
    }

    /**
     * Returns a new stack of ModItems.GLACIAL_SPEAR on each call; method_54759 forwards here.
     */
    protected class_1799 method_57314() {
        return new class_1799(ModItems.GLACIAL_SPEAR);
    }

    public class_1799 method_54759() {
        return method_57314();
    }

    public void method_5773() {
        super.method_5773();

        // The trail runs only while field_7588 is false and method_8608 is true, using the same
        // offset as the apex spear: a fifth of the velocity behind the current position.
        if (!this.field_7588 && this.method_37908().method_8608()) {
            class_243 vel = this.method_18798();
            double px = this.method_23317() - vel.field_1352 * 0.2D;
            double py = this.method_23318() - vel.field_1351 * 0.2D;
            double pz = this.method_23321() - vel.field_1350 * 0.2D;
            this.method_37908().method_8406(class_2398.field_28013,
                    px, py, pz, 0.0D, 0.0D, 0.0D);
            // Only the blizzard particle is random here, added when the float from
            // field_5974.method_43057 falls below 0.4F; the first particle is added on every tick
            // of the trail.
            if (this.field_5974.method_43057() < 0.4F) {
                this.method_37908().method_8406(ModParticles.BLIZZARD_PARTICLE,
                        px, py, pz, -vel.field_1352 * 0.1D, 0.02D, -vel.field_1350 * 0.1D);
            }
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        class_1297 target = entityHitResult.method_17782();
        // Freezes any struck entity for 140 ticks, including non-living ones, since this runs
        // before the class_1309 check.
        target.method_32317(140);

        if (target instanceof class_1309 livingTarget) {
            // Uses the six-argument class_1293 form, passing false, true and true after the
            // duration 100 and the amplifiers 4 and 2.
            livingTarget.method_6092(new class_1293(class_1294.field_5909, 100, 4, false, true, true));
            livingTarget.method_6092(new class_1293(class_1294.field_5911, 100, 2, false, true, true));
        }

        // layered impact sounds
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                ModSounds.GLACIAL_SPEAR_FREEZE, class_3419.field_15248, 1.2F, 1.0F);
        // Like the call above, this is not inside the class_3218 check, so both sounds are issued
        // wherever method_7454 runs.
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                ModSounds.ICE_CRACK, class_3419.field_15248, 1.1F, 1.3F);

        // All three bursts centre on the target's X and Z, with Y taken from method_23323(0.5D),
        // so they follow the entity rather than the spear.
        if (!this.method_37908().method_8608() && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_28013,
                    target.method_23317(), target.method_23323(0.5D), target.method_23321(),
                    28, 0.4D, 0.5D, 0.4D, 0.06D);
            serverWorld.method_14199(new class_2388(class_2398.field_11217, class_2246.field_10384.method_9564()),
                    target.method_23317(), target.method_23323(0.5D), target.method_23321(),
                    20, 0.35D, 0.4D, 0.35D, 0.1D);
            // A second block-state burst uses field_10225 instead of field_10384, with 16
            // particles and a slightly tighter spread.
            serverWorld.method_14199(new class_2388(class_2398.field_11217, class_2246.field_10225.method_9564()),
                    target.method_23317(), target.method_23323(0.5D), target.method_23321(),
                    16, 0.3D, 0.4D, 0.3D, 0.08D);
        }
    }

    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        // method_17784 gives the exact impact point as a class_243, so these effects sit where the
        // spear landed and not at a block centre.
        class_243 hitPos = blockHitResult.method_17784();

        this.method_37908().method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                ModSounds.GLACIAL_SPEAR_HIT, class_3419.field_15248, 1.0F, 1.2F);

        if (!this.method_37908().method_8608() && this.method_37908() instanceof class_3218 serverWorld) {
            // Each burst is raised 0.1 above the impact Y; an impact at y = 63.0 puts the bursts
            // at 63.1.
            serverWorld.method_14199(class_2398.field_28013,
                    hitPos.field_1352, hitPos.field_1351 + 0.1D, hitPos.field_1350,
                    22, 0.35D, 0.15D, 0.35D, 0.08D);
            serverWorld.method_14199(new class_2388(class_2398.field_11217, class_2246.field_10384.method_9564()),
                    hitPos.field_1352, hitPos.field_1351 + 0.1D, hitPos.field_1350,
                    16, 0.3D, 0.15D, 0.3D, 0.12D);
            serverWorld.method_14199(ModParticles.BLIZZARD_PARTICLE,
                    hitPos.field_1352, hitPos.field_1351 + 0.1D, hitPos.field_1350,
                    8, 0.2D, 0.1D, 0.2D, 0.05D);

            // Reads the state of the hit block itself, not a neighbour, and checks it with
            // method_27852.
            class_2338 blockPos = blockHitResult.method_17777();
            class_2680 hitState = serverWorld.method_8320(blockPos);
            if (hitState.method_27852(class_2246.field_10382)) {
                // A hit block matching field_10382 becomes the default state of field_10110 with
                // flag value 3; any other block is left alone.
                serverWorld.method_8652(blockPos, class_2246.field_10110.method_9564(), 3);
            }
        }
    }
}

/*
 * Defines a spear projectile built on class_1665 that leaves a particle trail while in flight and
 * freezes whatever it strikes. Both constructors pass 12.0 to method_7438; the three-argument one
 * registers as ModEntities.APEX_GLACIAL_SPEAR with the given owner and stack. Each hit handler
 * runs the superclass handler first and then adds its own effects. Impact particles and sounds go
 * only through the class_3218 branch, while the flight trail is spawned only where method_8608
 * returns true.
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

public class ApexGlacialSpearEntity extends class_1665 {
    /**
     * Tick count passed to the struck entity's method_32317 in method_7454.
     */
    private static final int FREEZE_DURATION_TICKS = 200;

    public ApexGlacialSpearEntity(class_1299<? extends ApexGlacialSpearEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Both constructors make this call, so an instance has 12.0 whichever constructor built
        // it.
        method_7438(12.0D);
    }

    public ApexGlacialSpearEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.APEX_GLACIAL_SPEAR, owner, world, stack, null);
        method_7438(12.0D);
    }

    /**
     * Builds a new one-item stack of ModItems.APEX_GLACIAL_SPEAR on each call; method_54759
     * delegates here, so both return equal but separate stacks.
     */
    protected class_1799 method_57314() {
        return new class_1799(ModItems.APEX_GLACIAL_SPEAR);
    }

    public class_1799 method_54759() {
        return method_57314();
    }

    public void method_5773() {
        super.method_5773();

        // The trail is drawn only while field_7588 is false and only on the side where method_8608
        // is true.
        if (!this.field_7588 && this.method_37908().method_8608()) {
            class_243 vel = this.method_18798();
            // Places the trail point a fifth of one tick's velocity behind the spear; with x =
            // 10.0 and x-velocity 1.0, px is 9.8.
            double px = this.method_23317() - vel.field_1352 * 0.2D;
            double py = this.method_23318() - vel.field_1351 * 0.2D;
            double pz = this.method_23321() - vel.field_1350 * 0.2D;
            this.method_37908().method_8406(class_2398.field_28013,
                    px, py, pz, 0.0D, 0.0D, 0.0D);
            // The blizzard particle drifts against the horizontal motion at a tenth of its speed
            // and rises 0.02 per tick; x-velocity 1.0 gives x-drift -0.1.
            this.method_37908().method_8406(ModParticles.BLIZZARD_PARTICLE,
                    px, py, pz, -vel.field_1352 * 0.1D, 0.02D, -vel.field_1350 * 0.1D);
            // The third particle is added only on ticks when the float from
            // field_5974.method_43057 is below 0.35F.
            if (this.field_5974.method_43057() < 0.35F) {
                this.method_37908().method_8406(class_2398.field_22246,
                        px, py, pz, 0.0D, 0.02D, 0.0D);
            }
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        class_1297 target = entityHitResult.method_17782();
        // Runs before the class_1309 check, so every struck entity is frozen, not only living
        // ones.
        target.method_32317(FREEZE_DURATION_TICKS);

        if (target instanceof class_1309 livingTarget) {
            // Living targets get three class_1293 effects, with durations 120, 100 and 100 and
            // amplifiers 2, 1 and 0.
            livingTarget.method_6092(new class_1293(class_1294.field_5909, 120, 2));
            livingTarget.method_6092(new class_1293(class_1294.field_5920, 100, 1));
            livingTarget.method_6092(new class_1293(class_1294.field_5911, 100, 0));
        }

        class_1937 world = this.method_37908();
        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            class_2680 blueIceState = class_2246.field_10384.method_9564();
            // A burst of 25 block-state particles of field_10384's default state, spread 0.3 on
            // each axis with 0.15 as the final argument, centred on the spear itself.
            serverWorld.method_14199(new class_2388(class_2398.field_11217, blueIceState),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    25, 0.3D, 0.3D, 0.3D, 0.15D);
            serverWorld.method_14199(class_2398.field_38908,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.0D, 0.0D, 0.0D, 0.0D);
            serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ModSounds.GLACIAL_SPEAR_FREEZE, class_3419.field_15248, 1.5F, 0.85F);
        }
    }

    /**
     * Handles block hits. Particles and sound appear only on the class_3218 side; the block is
     * never changed.
     */
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        class_1937 world = this.method_37908();
        class_2338 hitPos = blockHitResult.method_17777();

        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            class_2680 blueIceState = class_2246.field_10384.method_9564();
            // Centres the burst on top of the hit block; a block at (4, 64, -2) puts it at (4.5,
            // 65.0, -1.5).
            serverWorld.method_14199(new class_2388(class_2398.field_11217, blueIceState),
                    hitPos.method_10263() + 0.5D, hitPos.method_10264() + 1.0D, hitPos.method_10260() + 0.5D,
                    18, 0.25D, 0.25D, 0.25D, 0.1D);
            serverWorld.method_8396(null, hitPos, ModSounds.GLACIAL_SPEAR_HIT, class_3419.field_15245, 1.2F, 0.9F);
        }
    }
}

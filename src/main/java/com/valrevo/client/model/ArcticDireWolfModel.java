/*
 * Declares the wolf's parts once as textured model data and poses them on every frame from the
 * entity's state. The constructor looks up eight named children of the baked root, so their names
 * must match those registered in getTexturedModelData. The posing method sets the head from the
 * howling flag, then picks a sitting or standing branch. The standing branch drives a diagonal leg
 * gait, plus a tail whose pitch follows health and whose yaw follows the stride.
 */
package com.valrevo.client.model;

import com.valrevo.entity.passive.ArcticDireWolfEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Arctic Dire Wolf Model - Large tundra predator.
 *
 * Quadruped with a neck mane, elongated snout and a single tail segment.
 * Features quadruped locomotion with head tracking, leg swing, a sitting pose and
 * tail dynamics synced to walking speed and health.
 */
@Environment(EnvType.CLIENT)
public class ArcticDireWolfModel extends class_5597<ArcticDireWolfEntity> {

    private final class_630 root;
    private final class_630 head;
    private final class_630 torso;
    private final class_630 neckMane;
    private final class_630 rightFrontLeg;
    private final class_630 leftFrontLeg;
    private final class_630 rightHindLeg;
    private final class_630 leftHindLeg;
    private final class_630 tail;

    /**
     * Each lookup name must match a child added under the root in getTexturedModelData. The posing
     * method writes only through these stored references.
     */
    public ArcticDireWolfModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.torso = root.method_32086("torso");
        this.neckMane = root.method_32086("neck_mane");
        this.rightFrontLeg = root.method_32086("right_front_leg");
        this.leftFrontLeg = root.method_32086("left_front_leg");
        this.rightHindLeg = root.method_32086("right_hind_leg");
        this.leftHindLeg = root.method_32086("left_hind_leg");
        this.tail = root.method_32086("tail");
    }

    /**
     * Every part is a direct child of the root with its own pivot. Both ear bases read UV 0,21 and
     * both ear tips read UV 18,12, so each pair shows the same texture region.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();

        // Head - elongated wolf snout shape
        root.method_32117("head",
                class_5606.method_32108()
                        .method_32101(0, 0).method_32097(-3.5f, -3.5f, -3.0f, 7, 7, 5)        // Cranium
                        .method_32101(0, 12).method_32097(-2.0f, 0.0f, -7.0f, 4, 3.5f, 5)        // Snout extension
                        .method_32101(0, 21).method_32097(-4.5f, -1.0f, -3.0f, 1, 4, 3)          // Right ear base
                        .method_32101(0, 21).method_32097(3.5f, -1.0f, -3.0f, 1, 4, 3)           // Left ear base
                        .method_32101(18, 12).method_32097(-3.0f, -6.5f, -1.0f, 2, 3, 1)         // Right ear tip
                        .method_32101(18, 12).method_32097(1.0f, -6.5f, -1.0f, 2, 3, 1),         // Left ear tip
                class_5603.method_32090(-0.5f, 12.5f, -7.0f));

        // Neck mane - thick neck ruff
        root.method_32117("neck_mane",
                class_5606.method_32108()
                        .method_32101(24, 0).method_32097(-4.5f, -4.0f, -4.0f, 9, 9, 8), // Neck ruff
                class_5603.method_32090(-0.5f, 13.0f, -3.0f));

        // Torso - thick arctic torso with muscular build
        root.method_32117("torso",
                class_5606.method_32108()
                        .method_32101(20, 17).method_32097(-4.0f, -3.5f, -4.0f, 8, 7, 10), // Rib cage shell
                class_5603.method_32090(-0.5f, 15.0f, 3.0f));

        // Legs
        root.method_32117("right_front_leg",
                class_5606.method_32108()
                        .method_32101(0, 28).method_32097(-1.5f, 0.0f, -1.5f, 3, 9, 3),
                class_5603.method_32090(-2.5f, 15.0f, -4.0f));

        root.method_32117("left_front_leg",
                class_5606.method_32108()
                        .method_32101(0, 28).method_32097(-1.5f, 0.0f, -1.5f, 3, 9, 3),
                class_5603.method_32090(1.5f, 15.0f, -4.0f));

        // Hind legs reuse the front-leg box but read UV 12,28 and sit at z 7 rather than -4. The
        // standing branch writes these same pivots back.
        root.method_32117("right_hind_leg",
                class_5606.method_32108()
                        .method_32101(12, 28).method_32097(-1.5f, 0.0f, -1.5f, 3, 9, 3),
                class_5603.method_32090(-2.5f, 15.0f, 7.0f));

        root.method_32117("left_hind_leg",
                class_5606.method_32108()
                        .method_32101(12, 28).method_32097(-1.5f, 0.0f, -1.5f, 3, 9, 3),
                class_5603.method_32090(1.5f, 15.0f, 7.0f));

        // Tail
        root.method_32117("tail",
                class_5606.method_32108()
                        .method_32101(24, 28).method_32097(-1.5f, 0.0f, -1.5f, 3, 10, 3),
                class_5603.method_32090(-0.5f, 12.0f, 8.0f));

        return class_5607.method_32110(data, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(ArcticDireWolfEntity entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
        // Head look rotations
        if (entity.isHowling()) {
            // Howling overrides look tracking with a fixed pitch of -0.75 radians and zero yaw.
            this.head.field_3654 = -0.75f;
            this.head.field_3675 = 0;
        } else {
            // Look angles arrive in degrees and are multiplied by pi/180 to get radians; for
            // example, 30 degrees gives about 0.524.
            this.head.field_3654 = headPitch * 0.017453292519943295f;
            this.head.field_3675 = headYaw * 0.017453292519943295f;
        }

        // Sitting position (quadrupeds kneel/sit)
        if (entity.method_6172()) {
            // Parts keep their values between frames, so each branch writes every pivot and pitch
            // that either branch changes, and the tail's yaw.
            this.neckMane.method_2851(-0.5f, 15.0f, -3.0f);
            this.neckMane.field_3654 = -0.15f;

            // Lowering the torso pivot from 15 to 18 and pitching it by -45 degrees slopes the
            // body down toward the rear.
            this.torso.method_2851(-0.5f, 18.0f, 3.0f);
            this.torso.field_3654 = -0.7853981633974483f; // -45 degrees

            this.tail.method_2851(-0.5f, 21.0f, 7.0f);
            this.tail.field_3654 = 1.3f;
            this.tail.field_3675 = 0.0f;

            // The hind legs drop to y 22, move forward to z 5 and turn 90 degrees, which folds
            // them under the lowered rear.
            this.rightHindLeg.method_2851(-2.5f, 22.0f, 5.0f);
            this.rightHindLeg.field_3654 = 1.5707963267948966f; // 90 degrees

            this.leftHindLeg.method_2851(1.5f, 22.0f, 5.0f);
            this.leftHindLeg.field_3654 = 1.5707963267948966f;

            // The front legs keep their standing pivots, but pitch 0 clears any stride swing left
            // from the last standing frame.
            this.rightFrontLeg.method_2851(-2.5f, 15.0f, -4.0f);
            this.rightFrontLeg.field_3654 = 0.0f;

            this.leftFrontLeg.method_2851(1.5f, 15.0f, -4.0f);
            this.leftFrontLeg.field_3654 = 0.0f;
        } else {
            // Standing poses
            this.neckMane.method_2851(-0.5f, 13.0f, -3.0f);
            this.neckMane.field_3654 = 0.0f;

            this.torso.method_2851(-0.5f, 15.0f, 3.0f);
            this.torso.field_3654 = 0.0f;

            // Only the tail's pivot is restored here; its pitch and yaw are computed below.
            this.tail.method_2851(-0.5f, 12.0f, 8.0f);

            // Quadruped locomotion cycle
            this.rightFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f + (float) Math.PI) * 1.0f * limbDistance;
            this.leftFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f) * 1.0f * limbDistance;
            this.rightHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f) * 1.0f * limbDistance;
            this.leftHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f + (float) Math.PI) * 1.0f * limbDistance;

            // These pivots must be reset because the sitting branch moved the hind legs to y 22, z
            // 5.
            this.rightFrontLeg.method_2851(-2.5f, 15.0f, -4.0f);
            this.leftFrontLeg.method_2851(1.5f, 15.0f, -4.0f);
            this.rightHindLeg.method_2851(-2.5f, 15.0f, 7.0f);
            this.leftHindLeg.method_2851(1.5f, 15.0f, 7.0f);

            // Tail dynamics: tail sways with the stride, droops when low health
            float healthRatio = entity.method_6032() / entity.method_6063();
            // Tail pitch rises as health falls: a ratio of 1 gives 0.4 radians, 0.5 gives 0.8, and
            // 0 gives 1.2.
            float baseTailPitch = 0.4f + (1.0f - healthRatio) * 0.8f;
            this.tail.field_3654 = baseTailPitch;
            // Tail yaw uses the left front leg's cosine at 0.4 of its amplitude, so the tail sways
            // with the stride and stays centred when the entity stands still.
            this.tail.field_3675 = class_3532.method_15362(limbAngle * 0.6662f) * 0.4f * limbDistance;
        }
    }
}

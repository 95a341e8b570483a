/*
 * Builds a bear from a root that holds a head, a body turned to lie horizontal, and four legs, on
 * a 128 by 128 texture. Ice spikes are children of the body and claws are children of the front
 * legs, so each follows its parent. On every frame the posing method sets a diagonal walk and head
 * look. It then blends each pivot it touches between the resting layout and a reared pose by the
 * warning progress, and finally layers roar offsets on top. Later steps add to pitches set
 * earlier, so the steps must run in this order.
 */
package com.valrevo.client.model;

import com.valrevo.entity.boss.ScarredBlizzardBearEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Scarred Blizzard Bear model.
 * Features a large quadruped build, ice spikes on the back, clawed front legs and
 * a quadrupedal locomotion cycle with a rear-up warning pose.
 */
@Environment(EnvType.CLIENT)
public class ScarredBlizzardBearModel extends class_5597<ScarredBlizzardBearEntity> {

    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 rightFrontLeg;
    private final class_630 leftFrontLeg;
    private final class_630 rightHindLeg;
    private final class_630 leftHindLeg;

    /**
     * Only six children are looked up here; spikes and claws move through their parents.
     */
    public ScarredBlizzardBearModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.head = root.method_32086("head");
        this.rightFrontLeg = root.method_32086("right_front_leg");
        this.leftFrontLeg = root.method_32086("left_front_leg");
        this.rightHindLeg = root.method_32086("right_hind_leg");
        this.leftHindLeg = root.method_32086("left_hind_leg");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        // The body's boxes are authored upright along negative y, with the neck block reaching y
        // -25, and the body's pi/2 pitch lays them horizontal. The posing method recomputes that
        // pitch on every frame.
        class_5610 root = data.method_32111();

        // Head pivoted at the neck
        root.method_32117("head",
                class_5606.method_32108()
                        // Large wide bear skull
                        .method_32101(0, 0).method_32097(-3.5f, -3.0f, -3.0f, 7.0f, 7.0f, 7.0f)
                        // Elongated heavy jaw/snout
                        .method_32101(0, 44).method_32097(-2.5f, 1.0f, -6.0f, 5.0f, 3.0f, 3.0f)
                        // Small details on top of the skull
                        .method_32101(26, 0).method_32097(-4.5f, -4.0f, -1.0f, 2.0f, 2.0f, 1.0f)
                        .method_32101(26, 4).method_32097(2.5f, -3.5f, -1.0f, 1.0f, 1.0f, 1.0f),
                class_5603.method_32090(0.0f, 10.0f, -16.0f));

        // Body rotated to lie horizontally
        class_5610 body = root.method_32117("body",
                class_5606.method_32108()
                        // Wide torso
                        .method_32101(0, 19).method_32097(-7.0f, -10.0f, -7.0f, 14.0f, 14.0f, 11.0f)
                        // Thick neck/chest connecting shoulders to torso
                        .method_32101(39, 0).method_32097(-6.0f, -25.0f, -7.0f, 12.0f, 15.0f, 10.0f),
                class_5603.method_32091(0.0f, 9.0f, 12.0f, (float) Math.PI / 2.0f, 0.0f, 0.0f));

        // Dorsal back spikes parented to the torso so they rotate together
        body.method_32117("ice_spike_main",
                class_5606.method_32108()
                        // Main spike, slightly dilated
                        .method_32101(64, 40).method_32098(-1.5f, -8.0f, -14.0f, 3.0f, 4.0f, 7.0f, new class_5605(0.1f))
                        .method_32101(64, 40).method_32097(-5.0f, -9.0f, -12.0f, 2.5f, 3.0f, 6.0f) // left side spine
                        .method_32101(64, 40).method_32097(2.5f, -9.0f, -12.0f, 2.5f, 3.0f, 6.0f), // right side spine
                class_5603.field_27701);

        // This cluster is authored in the body's upright frame, so after the quarter turn its y
        // offsets become positions along the back.
        body.method_32117("ice_spike_rear",
                class_5606.method_32108()
                        // Rear cluster of ice crystals
                        .method_32101(84, 40).method_32097(-2.0f, -20.0f, -13.0f, 4.0f, 4.0f, 6.0f)
                        .method_32101(84, 40).method_32097(-4.5f, -22.0f, -11.0f, 2.0f, 3.0f, 5.0f) // left crystal
                        .method_32101(84, 40).method_32097(2.5f, -22.0f, -11.0f, 2.0f, 3.0f, 5.0f), // right crystal
                class_5603.field_27701);

        // Right Front Leg
        class_5610 rightFrontLeg = root.method_32117("right_front_leg",
                class_5606.method_32108()
                        .method_32101(50, 40).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 6.0f),
                class_5603.method_32090(-4.5f, 14.0f, -8.0f));

        // The claws sit near the bottom of the leg (y 8) and in front of it, and they follow every
        // swing and lift of the leg.
        rightFrontLeg.method_32117("right_claws",
                class_5606.method_32108()
                        .method_32101(0, 52).method_32097(-1.8f, 8.0f, -4.5f, 3.6f, 2.0f, 2.5f),
                class_5603.field_27701);

        // Left Front Leg
        class_5610 leftFrontLeg = root.method_32117("left_front_leg",
                class_5606.method_32108()
                        .method_32101(50, 40).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 6.0f),
                class_5603.method_32090(4.5f, 14.0f, -8.0f));

        leftFrontLeg.method_32117("left_claws",
                class_5606.method_32108()
                        .method_32101(0, 52).method_32097(-1.8f, 8.0f, -4.5f, 3.6f, 2.5f, 2.5f),
                class_5603.field_27701);

        // Hind Legs
        root.method_32117("right_hind_leg",
                class_5606.method_32108()
                        .method_32101(50, 22).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 8.0f),
                class_5603.method_32090(-4.5f, 14.0f, 6.0f));

        // The posing method changes only the hind legs' pitch, never their pivots.
        root.method_32117("left_hind_leg",
                class_5606.method_32108()
                        .method_32101(50, 22).method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 10.0f, 8.0f),
                class_5603.method_32090(4.5f, 14.0f, 6.0f));

        return class_5607.method_32110(data, 128, 128);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(ScarredBlizzardBearEntity entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
        // Quadruped walk cycle
        this.rightHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f) * 1.4f * limbDistance;
        // Right hind and left front share one phase, and the other diagonal pair is offset by pi.
        // The 1.4 factor scales the swing, so limbDistance 0.5 peaks at 0.7 radians.
        this.leftHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f + (float) Math.PI) * 1.4f * limbDistance;
        this.rightFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f + (float) Math.PI) * 1.4f * limbDistance;
        this.leftFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662f) * 1.4f * limbDistance;

        // These look angles are base values that the warning and roar steps adjust, so they must
        // be set before those steps.
        this.head.field_3675 = headYaw * 0.017453292519943295f;
        this.head.field_3654 = headPitch * 0.017453292519943295f;

        // Warning rear-up animation
        float warnProgress = entity.getWarningAnimationProgress(animationProgress - entity.field_6012);
        // Squaring eases the blend in, so a progress of 0.5 gives 0.25. For progress between 0 and
        // 1, the two weights sum to 1 and each pivot below is a linear blend.
        float warnEased = warnProgress * warnProgress; // quadratic ease
        float baseWeight = 1.0f - warnEased;
        // At full lift the body pitch falls from pi/2 to 0.15 pi (about 0.47 radians) and its
        // pivot y moves from 9 to 11. At zero lift every blended value equals its value in
        // getTexturedModelData, so no separate reset is needed.
        float liftWeight = warnEased;

        // Tilt the body upward
        this.body.field_3654 = ((float) Math.PI / 2.0f) - warnEased * (float) Math.PI * 0.35f;
        // Shift the body pivot
        this.body.field_3656 = 9.0f * baseWeight + 11.0f * liftWeight;

        // Front legs lift up and swing forward
        this.rightFrontLeg.field_3656 = 14.0f * baseWeight - 6.0f * liftWeight;
        // The pivot blends from y 14, z -8 to y -6, z -4; at a lift of 0.25 it is y 9, z -7. The
        // pitch is reduced rather than replaced, so the walk swing persists beneath a lift of up
        // to 0.45 pi.
        this.rightFrontLeg.field_3655 = -8.0f * baseWeight - 4.0f * liftWeight;
        this.rightFrontLeg.field_3654 -= liftWeight * (float) Math.PI * 0.45f;

        // The right leg's pivots are computed first and then copied here, so the two front legs
        // always share y and z.
        this.leftFrontLeg.field_3656 = this.rightFrontLeg.field_3656;
        this.leftFrontLeg.field_3655 = this.rightFrontLeg.field_3655;
        this.leftFrontLeg.field_3654 -= liftWeight * (float) Math.PI * 0.45f;

        // Head rises with the body and tips forward
        this.head.field_3656 = 10.0f * baseWeight - 14.0f * liftWeight;
        // The head pivot blends from y 10, z -16 to y -14, z -3. Its pitch adds up to 0.15 pi on
        // top of the look pitch.
        this.head.field_3655 = -16.0f * baseWeight - 3.0f * liftWeight;
        this.head.field_3654 += liftWeight * (float) Math.PI * 0.15f;

        // Roaring animation
        if (entity.isRoaring()) {
            this.head.field_3654 -= 0.35f; // Tilt head upward
            // The sideways sway reaches up to 0.14 radians and is driven by the sine of
            // animationProgress.
            this.head.field_3675 += class_3532.method_15374(animationProgress * 0.85f) * 0.14f;

            // Front legs shift with the roar
            this.rightFrontLeg.field_3654 += class_3532.method_15374(animationProgress * 0.6f) * 0.1f;
            // The two front legs get equal and opposite offsets of up to 0.1 radians, so they rock
            // against each other.
            this.leftFrontLeg.field_3654 -= class_3532.method_15374(animationProgress * 0.6f) * 0.1f;
        }
    }
}

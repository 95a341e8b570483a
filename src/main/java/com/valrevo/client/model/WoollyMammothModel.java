/*
 * Builds and animates a client-side mammoth model. getTexturedModelData declares a part tree on a
 * 128×128 texture, the constructor looks up the named parts from the root it is given, and
 * method_2819 sets their visibility and rotations each time it is called. The body carries the
 * head (which carries the three-segment trunk and both tusks), the tail, the saddle and two chest
 * boxes, while the four legs hang directly from the root. method_2819 writes values in a fixed
 * order: gait, then idle trunk and tail sway, then a pose override when method_6736() is true.
 */
package com.valrevo.client.model;

import com.valrevo.entity.passive.WoollyMammothEntity;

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

@Environment(EnvType.CLIENT)
public class WoollyMammothModel extends class_5597<WoollyMammothEntity>
{
    /**
     * Parts are resolved once in the constructor. method_2819 writes their fields in place, so any
     * value it does not rewrite on a call keeps whatever it was set to last.
     */
    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 trunkUpper;
    private final class_630 trunkLower;
    private final class_630 trunkTip;
    private final class_630 rightFrontLeg;
    private final class_630 leftFrontLeg;
    private final class_630 rightHindLeg;
    private final class_630 leftHindLeg;
    private final class_630 tail;
    private final class_630 saddle;
    private final class_630 leftChest;
    private final class_630 rightChest;

    /**
     * Each name must match one passed to method_32117 in getTexturedModelData and must be looked
     * up on the same parent it was added to. The head is under the body, the trunk chains
     * head→upper→lower→tip, and the legs are under the root rather than the body. The tusks are
     * added but never looked up, so they only move with the head.
     */
    public WoollyMammothModel(final class_630 root)
    {
        this.root = root;
        this.body = root.method_32086("body");
        this.head = this.body.method_32086("head");
        this.trunkUpper = this.head.method_32086("trunk_upper");
        this.trunkLower = this.trunkUpper.method_32086("trunk_lower");
        this.trunkTip = this.trunkLower.method_32086("trunk_tip");
        this.tail = this.body.method_32086("tail");
        this.saddle = this.body.method_32086("saddle");
        this.leftChest = this.body.method_32086("left_chest");
        this.rightChest = this.body.method_32086("right_chest");
        this.rightFrontLeg = root.method_32086("right_front_leg");
        this.leftFrontLeg = root.method_32086("left_front_leg");
        this.rightHindLeg = root.method_32086("right_hind_leg");
        this.leftHindLeg = root.method_32086("left_hind_leg");
    }

    /**
     * Each method_32101 call sets the texture offset for the cuboid that follows it. Cuboids take
     * an origin x,y,z and then a size, relative to the part's pivot; for example, the first body
     * box spans x from -10 to 10.
     */
    public static class_5607 getTexturedModelData()
    {
        class_5609 modelData = new class_5609();
        class_5610 rootData = modelData.method_32111();
        // The second box (21×9×33 against 20×18×32) sticks out half a unit on each side and wraps
        // the lower edge of the body. The pivot at y 10 matches the leg pivots.
        class_5610 bodyData = rootData.method_32117(
            "body",
            class_5606.method_32108()
                .method_32101(0, 0)
                .method_32097(-10.0F, -18.0F, -16.0F, 20.0F, 18.0F, 32.0F)
                .method_32101(0, 50)
                .method_32097(-10.5F, -4.0F, -16.5F, 21.0F, 9.0F, 33.0F),
            class_5603.method_32090(0.0F, 10.0F, 0.0F)
        );

        // The head pivot sits at the body's front face (z -16), 8 units up. The last two 1×4×3
        // boxes share one texture offset and sit just outside the 14-wide head, at x 7 and x -8.
        class_5610 headData = bodyData.method_32117(
            "head",
            class_5606.method_32108()
                .method_32101(0, 92)
                .method_32097(-7.0F, -11.0F, -12.0F, 14.0F, 15.0F, 12.0F)
                .method_32101(52, 92)
                .method_32097(-6.0F, -16.0F, -10.0F, 12.0F, 5.0F, 10.0F)
                .method_32101(96, 92)
                .method_32097(7.0F, -9.0F, -2.0F, 1.0F, 4.0F, 3.0F)
                .method_32101(96, 92)
                .method_32097(-8.0F, -9.0F, -2.0F, 1.0F, 4.0F, 3.0F),
            class_5603.method_32090(0.0F, -8.0F, -16.0F)
        );

        // Each trunk segment's pivot is the previous segment's length below that segment's pivot:
        // 8 for the upper and 7 for the lower. The pieces therefore hang end to end, and the
        // rotations set in method_2819 add up down the chain.
        class_5610 trunkUpperData = headData.method_32117(
            "trunk_upper",
            class_5606.method_32108()
                .method_32101(74, 0)
                .method_32097(-3.0F, 0.0F, -3.0F, 6.0F, 8.0F, 5.0F),
            class_5603.method_32090(0.0F, 2.0F, -11.0F)
        );
        class_5610 trunkLowerData = trunkUpperData.method_32117(
            "trunk_lower",
            class_5606.method_32108()
                .method_32101(96, 0)
                .method_32097(-2.5F, 0.0F, -2.5F, 5.0F, 7.0F, 5.0F),
            class_5603.method_32090(0.0F, 8.0F, 0.0F)
        );
        trunkLowerData.method_32117(
            "trunk_tip",
            class_5606.method_32108()
                .method_32101(116, 0)
                .method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F),
            class_5603.method_32090(0.0F, 7.0F, 0.0F)
        );

        // The tusks mirror each other: their pivots are at x ±6, and each tusk's box x ranges are
        // flipped about its pivot. The three stacked boxes run down 12 units and then forward to z
        // -18.
        headData.method_32117(
            "left_tusk",
            class_5606.method_32108()
                .method_32101(74, 13)
                .method_32097(-1.0F, 0.0F, -6.0F, 3.0F, 12.0F, 3.0F)
                .method_32101(86, 13)
                .method_32097(-1.0F, 9.0F, -15.0F, 3.0F, 3.0F, 9.0F)
                .method_32101(110, 13)
                .method_32097(0.0F, 5.0F, -18.0F, 2.0F, 5.0F, 3.0F),
            class_5603.method_32090(6.0F, 2.0F, -9.0F)
        );
        headData.method_32117(
            "right_tusk",
            class_5606.method_32108()
                .method_32101(74, 13)
                .method_32097(-2.0F, 0.0F, -6.0F, 3.0F, 12.0F, 3.0F)
                .method_32101(86, 13)
                .method_32097(-2.0F, 9.0F, -15.0F, 3.0F, 3.0F, 9.0F)
                .method_32101(110, 13)
                .method_32097(-2.0F, 5.0F, -18.0F, 2.0F, 5.0F, 3.0F),
            class_5603.method_32090(-6.0F, 2.0F, -9.0F)
        );

        bodyData.method_32117(
            "tail",
            class_5606.method_32108()
                .method_32101(106, 92)
                .method_32097(-1.5F, 0.0F, 0.0F, 3.0F, 10.0F, 2.0F)
                .method_32101(116, 92)
                .method_32097(-2.5F, 8.0F, -0.5F, 5.0F, 5.0F, 3.0F),
            class_5603.method_32090(0.0F, -13.0F, 16.0F)
        );

        // The saddle and chests use field_27701 as their transform, so their coordinates are in
        // body space directly. The saddle plate gets a 0.1 dilation and spans x ±10.2, just wider
        // than the 20-wide body, and two 1×10×2 straps hang at its sides.
        bodyData.method_32117(
            "saddle",
            class_5606.method_32108()
                .method_32101(64, 47)
                .method_32098(-10.2F, -18.4F, -6.0F, 20.4F, 2.0F, 14.0F, new class_5605(0.1F))
                .method_32101(0, 0)
                .method_32097(10.2F, -16.4F, -1.0F, 1.0F, 10.0F, 2.0F)
                .method_32101(0, 0)
                .method_32097(-11.2F, -16.4F, -1.0F, 1.0F, 10.0F, 2.0F),
            class_5603.field_27701
        );

        // The chest boxes sit against the body's sides: the left one runs from x 10.2 to 16.2, and
        // the right one mirrors it from -16.2 to -10.2.
        bodyData.method_32117(
            "left_chest",
            class_5606.method_32108()
                .method_32101(0, 72)
                .method_32097(10.2F, -14.0F, -5.0F, 6.0F, 10.0F, 12.0F),
            class_5603.field_27701
        );

        bodyData.method_32117(
            "right_chest",
            class_5606.method_32108()
                .method_32101(36, 72)
                .method_32097(-16.2F, -14.0F, -5.0F, 6.0F, 10.0F, 12.0F),
            class_5603.field_27701
        );

        // Leg pivots at x ±6.5 and z ±10 sit under the body's corners at y 10, and each 14-tall
        // leg runs down from there. Because the legs are root children, the body tilt set in
        // method_2819 does not move them.
        rootData.method_32117(
            "right_front_leg",
            class_5606.method_32108().method_32101(0, 25).method_32097(-3.5F, 0.0F, -3.5F, 7.0F, 14.0F, 7.0F),
            class_5603.method_32090(-6.5F, 10.0F, -10.0F)
        );
        rootData.method_32117(
            "left_front_leg",
            class_5606.method_32108().method_32101(28, 25).method_32097(-3.5F, 0.0F, -3.5F, 7.0F, 14.0F, 7.0F),
            class_5603.method_32090(6.5F, 10.0F, -10.0F)
        );
        rootData.method_32117(
            "right_hind_leg",
            class_5606.method_32108().method_32101(56, 25).method_32097(-3.5F, 0.0F, -3.5F, 7.0F, 14.0F, 7.0F),
            class_5603.method_32090(-6.5F, 10.0F, 10.0F)
        );
        rootData.method_32117(
            "left_hind_leg",
            class_5606.method_32108().method_32101(84, 25).method_32097(-3.5F, 0.0F, -3.5F, 7.0F, 14.0F, 7.0F),
            class_5603.method_32090(6.5F, 10.0F, 10.0F)
        );

        // The 128×128 size bounds every texture offset above, the largest being (116, 92).
        return class_5607.method_32110(modelData, 128, 128);
    }

    /**
     * Returns the root given to the constructor; every other part is reached from it.
     */
    @Override public class_630 method_32008() { return this.root; }

    @Override
    public void method_2819(
        WoollyMammothEntity entity,
        float limbAngle,
        float limbDistance,
        float animationProgress,
        float headYaw,
        float headPitch
    )
    {
        // The chests follow getChestCount: a count of 0 shows neither, 1 shows only the left, and
        // 2 or more shows both.
        this.saddle.field_3665 = entity.method_6725();
        this.leftChest.field_3665 = entity.getChestCount() >= 1;
        this.rightChest.field_3665 = entity.getChestCount() >= 2;

        // Degrees are converted to radians and damped to 40%. For example, a headYaw of 50 gives
        // 50 × 0.017453292 × 0.4 ≈ 0.349, which is 20°.
        this.head.field_3675 = headYaw * 0.017453292F * 0.4F;
        this.head.field_3654 = headPitch * 0.017453292F * 0.4F;

        // The + Math.PI phase puts the right front and left hind legs half a cycle from the other
        // two, so diagonal pairs swing together. Amplitude scales with limbDistance, so at 0 every
        // leg stays at 0; at limbAngle 0 and limbDistance 1 the values are -0.7 and 0.7.
        this.rightFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.5F + (float) Math.PI) * 0.7F * limbDistance;
        this.leftFrontLeg.field_3654 = class_3532.method_15362(limbAngle * 0.5F) * 0.7F * limbDistance;
        this.rightHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.5F) * 0.7F * limbDistance;
        this.leftHindLeg.field_3654 = class_3532.method_15362(limbAngle * 0.5F + (float) Math.PI) * 0.7F * limbDistance;

        // Phase offsets of 0, 1 and 2 make each trunk segment lag the one above it, giving a
        // curling wave. The base angles 0.1, 0.15 and -0.2 set the resting curve.
        this.trunkUpper.field_3654 = 0.1F + class_3532.method_15374(animationProgress * 0.08F) * 0.08F;
        this.trunkLower.field_3654 = 0.15F + class_3532.method_15374(animationProgress * 0.08F + 1.0F) * 0.1F;
        this.trunkTip.field_3654 = -0.2F + class_3532.method_15374(animationProgress * 0.08F + 2.0F) * 0.15F;
        // Side sway uses its own rates, 0.05 for the trunk and 0.1 for the tail per unit of
        // animationProgress, so it does not line up with the trunk curl.
        this.trunkUpper.field_3675 = class_3532.method_15362(animationProgress * 0.05F) * 0.06F;
        this.tail.field_3675 = class_3532.method_15362(animationProgress * 0.1F) * 0.15F;

        // This runs last on purpose: it overwrites the gait, head and trunk angles computed above
        // for the front legs, head and trunk.
        if (entity.method_6736()) {
            this.body.field_3654 = -0.42F;
            this.rightFrontLeg.field_3654 = -0.5F;
            this.leftFrontLeg.field_3654 = -0.5F;
            this.head.field_3654 = -0.25F;
            this.trunkUpper.field_3654 = -0.45F;
            this.trunkLower.field_3654 = -0.35F;
            this.trunkTip.field_3654 = -0.3F;
        } else {
            // Only this branch and the one above write the body's angle, so without this reset the
            // -0.42 tilt would stay after method_6736() turns false.
            this.body.field_3654 = 0.0F;
        }
    }
}

// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): a two-armed, two-legged model
// with head, hat, body, arms and legs taken from its root.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

/**
 * Unlike Minecraft's BipedEntityModel, whose setAngles turns the head by headYaw and headPitch and
 * swings the arms and legs by limbAngle and limbDistance, this stub's setAngles ignores every
 * argument, so each part keeps the pivot set by getModelData.
 */
public class class_572<T extends class_1309> extends class_4592<T> {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root) {
        this(root, class_1921::method_23578);
    }

    public class_572(class_630 root, Function<class_2960, class_1921> renderLayerFactory) {
        super(renderLayerFactory);
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    /** getModelData(dilation, pivotOffsetY) */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, dilation),
                class_5603.method_32090(0.0f, pivotOffsetY, 0.0f));
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, dilation),
                class_5603.method_32090(0.0f, pivotOffsetY, 0.0f));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(0.0f, pivotOffsetY, 0.0f));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(-5.0f, 2.0f + pivotOffsetY, 0.0f));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32106(true).method_32098(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(5.0f, 2.0f + pivotOffsetY, 0.0f));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(-1.9f, 12.0f + pivotOffsetY, 0.0f));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32106(true).method_32098(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(1.9f, 12.0f + pivotOffsetY, 0.0f));
        return data;
    }

    @Override
    protected Iterable<class_630> method_22946() {
        return List.of(field_3398);
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return List.of(field_3391, field_3401, field_27433, field_3392, field_3397, field_3394);
    }

    /** setAngles: plain, the parts keep the pose they were given. */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
            float headPitch) {
    }
}

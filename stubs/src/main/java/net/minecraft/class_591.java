// Stand-in for Minecraft's PlayerEntityModel (intermediary class_591): the biped model of a player.
// Plain: the parts the feature renderers use (the biped parts); sleeves, pants, jacket, ear and cloak
// are left out.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    public class_591(class_630 root, boolean thinArms) {
        super(root, class_1921::method_23578);
    }

    /** getTexturedModelData(dilation, slim): the model data, with three-pixel arms when slim. */
    public static class_5609 method_32039(class_5605 dilation, boolean slim) {
        class_5609 data = class_572.method_32011(dilation, 0.0f);
        class_5610 root = data.method_32111();
        if (slim) {
            root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0f, -2.0f, -2.0f, 3.0f, 12.0f, 4.0f, dilation),
                    class_5603.method_32090(5.0f, 2.5f, 0.0f));
            root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-2.0f, -2.0f, -2.0f, 3.0f, 12.0f, 4.0f, dilation),
                    class_5603.method_32090(-5.0f, 2.5f, 0.0f));
        } else {
            root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                    class_5603.method_32090(5.0f, 2.0f, 0.0f));
        }
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, dilation),
                class_5603.method_32090(1.9f, 12.0f, 0.0f));
        return data;
    }
}

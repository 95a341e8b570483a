// Stand-in for Minecraft's MilkBucketItem (intermediary class_1785): a drinkable bucket of milk that clears effects.
package net.minecraft;

public class class_1785 extends class_1792 {
    public class_1785(class_1792.class_1793 settings) {
        super(settings);
    }

    // finishUsing: clears the drinker's status effects and gives the empty bucket back
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.method_8608()) {
            user.method_6012();
        }
        stack.method_57008(1, user);
        return stack.method_7960() ? new class_1799(class_1802.field_8550) : stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }
}

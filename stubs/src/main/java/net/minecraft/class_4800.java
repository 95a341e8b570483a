// Stand-in for Minecraft's HoneyBottleItem (intermediary class_4800): a drinkable honey bottle that cures poison.
package net.minecraft;

public class class_4800 extends class_1792 {
    public class_4800(class_1792.class_1793 settings) {
        super(settings);
    }

    // finishUsing: eaten as food, poison removed, the glass bottle given back
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        super.method_7861(stack, world, user);
        if (!world.method_8608()) {
            user.method_6016(class_1294.field_5899);
        }
        if (stack.method_7960()) {
            return new class_1799(class_1802.field_8469);
        }
        if (user instanceof class_1657 player && !player.method_7337()) {
            player.method_31548().method_7394(new class_1799(class_1802.field_8469));
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 40;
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

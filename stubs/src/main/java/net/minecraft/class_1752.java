// Stand-in for Minecraft's BoneMealItem (intermediary class_1752): grows a Fertilizable block it is used on.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (method_7720(context.method_8041(), world, context.method_8037())) {
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    /** useOnFertilizable: on the server the block grows when it can, and one bone meal is used up. */
    public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state)) {
            if (world instanceof class_3218 serverWorld) {
                if (fertilizable.method_9650(world, world.field_9229, pos, state)) {
                    fertilizable.method_9652(serverWorld, world.field_9229, pos, state);
                }
                stack.method_7934(1);
            }
            return true;
        }
        return false;
    }
}

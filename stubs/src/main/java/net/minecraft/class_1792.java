// Stand-in for Minecraft's Item (intermediary class_1792): an item kind with its default components
// and the behaviour hooks that items override (use, useOnBlock, finishUsing, tooltips, ...).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    protected static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage");
    protected static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed");
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final Map<class_9331<?>, Object> components;
    private final class_1792 recipeRemainder;

    public class_1792(class_1792.class_1793 settings) {
        this.components = new LinkedHashMap<>(settings.components);
        this.recipeRemainder = settings.recipeRemainder;
    }

    // The item's default components, copied into every new stack of it.
    Map<class_9331<?>, Object> defaultComponents() {
        return this.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    // use: eats the item when it is food, otherwise passes
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food != null) {
            if (user.method_7332(food.comp_2493())) {
                user.method_6019(hand);
                return class_1271.method_22428(stack);
            }
            return class_1271.method_22431(stack);
        }
        return class_1271.method_22430(stack);
    }

    // raycast: the block (or fluid) the player looks at within reach
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5631(player.method_36455(), player.method_36454())
                .method_1021(player.method_55754()));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, fluidHandling, player));
    }

    // useOnBlock
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // finishUsing: food is eaten by the user
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? user.method_18866(world, stack, food) : stack;
    }

    // usageTick
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    // isUsedOnRelease
    public boolean method_7838(class_1799 stack) {
        return false;
    }

    // onStoppedUsing
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    // inventoryTick
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    // postHit
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    // getMaxUseTime
    public int method_7881(class_1799 stack, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? (int) (food.comp_2494() * 20.0f) : 0;
    }

    // getUseAction
    public class_1839 method_7853(class_1799 stack) {
        return stack.method_57826(class_9334.field_50075) ? class_1839.field_8950 : class_1839.field_8952;
    }

    // canRepair: whether ingredient repairs stack (in an anvil); an item is repaired by nothing of its own
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    // appendTooltip
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    // getMiningSpeed: the tool component's speed for the block, 1 without one
    public float method_58404(class_1799 stack, class_2680 state) {
        class_9424 tool = stack.method_57824(class_9334.field_50077);
        return tool != null ? tool.method_58425(state) : 1.0f;
    }

    // getName(ItemStack)
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(this.method_7876());
    }

    // getTranslationKey: "item.<namespace>.<path>" of the registered id
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered_sadface" : "item." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    // Item.Settings: the components (and remainder) a new item starts with.
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        class_1792 recipeRemainder;

        public class_1793() {
            this.components.put(class_9334.field_50071, 64);
        }

        // component
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            this.components.put(type, value);
            return this;
        }

        // food
        public class_1793 method_19265(class_4174 food) {
            return this.method_57349(class_9334.field_50075, food);
        }

        // maxCount
        public class_1793 method_7889(int maxCount) {
            return this.method_57349(class_9334.field_50071, maxCount);
        }

        // maxDamage: also makes the item unstackable and starts it undamaged
        public class_1793 method_7895(int maxDamage) {
            this.method_57349(class_9334.field_50072, maxDamage);
            this.method_57349(class_9334.field_50071, 1);
            return this.method_57349(class_9334.field_49629, 0);
        }

        // recipeRemainder
        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        // attributeModifiers
        public class_1793 method_57348(class_9285 attributeModifiers) {
            return this.method_57349(class_9334.field_49636, attributeModifiers);
        }
    }

    // Item.TooltipContext: what a tooltip is built against.
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}

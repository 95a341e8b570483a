// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and the stack's data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item == null ? null : item.method_8389(), count,
                item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(item.method_8389().defaultComponents()));
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    // getItem: air for the empty stack
    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.item;
    }

    // isEmpty
    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    // isOf(Item)
    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    // isIn(TagKey<Item>)
    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.method_47983(this.method_7909()).method_40220(tag);
    }

    // getCount
    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    // setCount
    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    // increment
    public void method_7933(int amount) {
        this.method_7939(this.count + amount);
    }

    // decrement
    public void method_7934(int amount) {
        this.method_7933(-amount);
    }

    // decrementUnlessCreative
    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_7337())) {
            this.method_7934(amount);
        }
    }

    // getMaxCount
    public int method_7914() {
        Integer max = this.method_57824(class_9334.field_50071);
        return max != null ? max : 1;
    }

    // isStackable
    public boolean method_7946() {
        // A damageable stack never stacks here, whereas Minecraft still stacks it while undamaged,
        // so an item with max count 16, max damage and damage 0 stacks there but not in this stub.
        return this.method_7914() > 1 && !this.method_7963();
    }

    // copy
    public class_1799 method_7972() {
        if (this.method_7960()) {
            return field_8037;
        }
        return new class_1799(this.item, this.count, new LinkedHashMap<>(this.components));
    }

    // copyWithCount
    public class_1799 method_46651(int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = this.method_7972();
        copy.method_7939(count);
        return copy;
    }

    // split: takes up to amount off this stack into a new one
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, this.method_7947());
        class_1799 part = this.method_46651(taken);
        this.method_7934(taken);
        return part;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return this.method_7960() ? null : (T) this.components.get(type);
    }

    // set: returns the previous value
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        if (this == field_8037) {
            return null;
        }
        return value == null ? (T) this.components.remove(type) : (T) this.components.put(type, value);
    }

    // remove
    @SuppressWarnings("unchecked")
    // isDamageable
    public boolean method_7963() {
        // Unlike Minecraft, the unbreakable component is not checked, so an unbreakable stack
        // still counts as damageable and wears.
        return !this.method_7960() && this.components.containsKey(class_9334.field_50072)
                && this.components.containsKey(class_9334.field_49629);
    }

    // getDamage
    public int method_7919() {
        Integer damage = this.method_57824(class_9334.field_49629);
        return damage != null ? damage : 0;
    }

    // setDamage
    public void method_7974(int damage) {
        // Damage is only floored at 0, not capped at the max damage as in Minecraft: 100 on a max
        // of 64 stores 100.
        this.method_57379(class_9334.field_49629, Math.max(0, damage));
    }

    // getMaxDamage
    public int method_7936() {
        Integer max = this.method_57824(class_9334.field_50072);
        return max != null ? max : 0;
    }

    // damage(amount, entity, slot): wears the stack; it breaks (shrinks by one) at its max damage
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // entity and slot are ignored, so stacks of creative players wear too, and no Unbreaking
        // reduction or break callback runs, unlike Minecraft.
        if (!this.method_7963() || amount <= 0) {
            return;
        }
        int damage = this.method_7919() + amount;
        if (damage >= this.method_7936()) {
            this.method_7934(1);
            this.method_7974(0);
        } else {
            this.method_7974(damage);
        }
    }

    // getName: the custom name when set, else the item's name
    public class_2561 method_7964() {
        class_2561 custom = this.method_57824(class_9334.field_49631);
        return custom != null ? custom : this.method_7909().method_7864(this);
    }

    // inventoryTick
    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!this.method_7960()) {
            this.item.method_7888(this, world, entity, slot, selected);
        }
    }

    // use
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return this.method_7909().method_7836(world, user, hand);
    }

    // useOnBlock
    public class_1269 method_7981(class_1838 context) {
        // Goes straight to the item, without Minecraft's adventure-mode placement check or
        // used-item statistic.
        return this.method_7909().method_7884(context);
    }

    // finishUsing
    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return this.method_7909().method_7861(this, world, user);
    }

    // onStoppedUsing
    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        this.method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    // getMaxUseTime
    public int method_7935(class_1309 user) {
        return this.method_7909().method_7881(this, user);
    }

    // getUseAction
    public class_1839 method_7976() {
        return this.method_7909().method_7853(this);
    }

    // getMiningSpeedMultiplier
    public float method_7924(class_2680 state) {
        return this.method_7909().method_58404(this, state);
    }

    // postHit
    public boolean method_7979(class_1309 target, class_1657 attacker) {
        return this.method_7909().method_7873(this, target, attacker);
    }

    // getTooltip: the name, then the item's own lines
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Only the name and the item's own lines; Minecraft also adds enchantments, attribute
        // modifiers, lore and, for advanced tooltips, durability and id. player is ignored.
        List<class_2561> lines = new ArrayList<>();
        lines.add(this.method_7964());
        this.method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    // areItemsEqual
    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909();
    }

    // areItemsAndComponentsEqual
    public static boolean method_31577(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909()
                && (left.method_7960() && right.method_7960() || left.components.equals(right.components));
    }

    // areEqual
    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left == right || left.method_7947() == right.method_7947() && method_31577(left, right);
    }

    // encode(registries, prefix): the id, the count, and the damage and custom data components
    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        // Only damage, even at its default 0, and custom data are written; Minecraft's codec
        // writes every component that differs from the item's defaults and refuses an empty stack,
        // which here comes out as air with count 0.
        class_2487 nbt = prefix instanceof class_2487 compound ? compound : new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(this.method_7909()).toString());
        nbt.method_10569("count", this.method_7947());
        class_2487 saved = new class_2487();
        Integer damage = this.method_57824(class_9334.field_49629);
        if (damage != null) {
            saved.method_10569("minecraft:damage", damage);
        }
        class_9279 customData = this.method_57824(class_9334.field_49628);
        if (customData != null) {
            saved.method_10566("minecraft:custom_data", customData.method_57461());
        }
        if (!saved.method_33133()) {
            nbt.method_10566("components", saved);
        }
        return nbt;
    }

    // fromNbt: empty when the id names no item
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound) || !compound.method_10545("id")) {
            return Optional.empty();
        }
        class_2960 id = class_2960.method_12829(compound.method_10558("id"));
        if (id == null || !class_7923.field_41178.method_10250(id)) {
            return Optional.empty();
        }
        int count = compound.method_10545("count") ? compound.method_10550("count") : 1;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), count);
        // Any other components in the tag are dropped, since only damage and custom data are read
        // back.
        class_2487 saved = compound.method_10562("components");
        if (saved.method_10545("minecraft:damage")) {
            stack.method_7974(saved.method_10550("minecraft:damage"));
        }
        if (saved.method_10545("minecraft:custom_data")) {
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(saved.method_10562("minecraft:custom_data")));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        return this.method_7947() + " " + this.method_7909();
    }
}

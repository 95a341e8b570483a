// Stand-in for Minecraft's AnimalEntity (intermediary class_1429): a passive mob that is fed its
// breeding item, falls in love and breeds.
package net.minecraft;

import java.util.UUID;

public abstract class class_1429 extends class_1296 {
    private int field_6745;
    private UUID field_6744;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    @Override
    protected void method_5958() {
        if (method_5618() != 0) {
            this.field_6745 = 0;
        }
        super.method_5958();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5618() != 0) {
            this.field_6745 = 0;
        }
        if (field_6745 > 0) {
            --field_6745;
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            int age = method_5618();
            if (!method_37908().field_9236 && age == 0 && method_6482()) {
                method_6475(player, hand, stack);
                method_6480(player);
                return class_1269.field_5812;
            }
            if (method_6109()) {
                method_6475(player, hand, stack);
                // Minecraft advances a baby by a tenth of its remaining growth time. This stub
                // instead adds a flat 2400 ticks, capped at age 0.
                method_5614(Math.min(0, age + 2400));
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        stack.method_57008(1, player);
    }

    public boolean method_6482() {
        return field_6745 <= 0;
    }

    public void method_6480(class_1657 player) {
        this.field_6745 = 600;
        if (player != null) {
            this.field_6744 = player.method_5667();
        }
    }

    public void method_6476(int loveTicks) {
        this.field_6745 = loveTicks;
    }

    public boolean method_6479() {
        return field_6745 > 0;
    }

    public void method_6477() {
        this.field_6745 = 0;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        if (child != null) {
            child.method_7217(true);
            child.method_5808(method_23317(), method_23318(), method_23321(), 0.0f, 0.0f);
            // Minecraft also drops experience orbs here and records the breeding in the player's
            // stats, but this stub does neither.
            method_5614(6000);
            other.method_5614(6000);
            method_6477();
            other.method_6477();
            world.method_8649(child);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("InLove", field_6745);
        if (field_6744 != null) {
            nbt.method_25927("LoveCause", field_6744);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6745 = nbt.method_10550("InLove");
        this.field_6744 = nbt.method_25928("LoveCause") ? nbt.method_25926("LoveCause") : null;
    }
}

// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a player with its inventory,
// abilities, item cooldowns and the screen it has open. Messages sent to the player are recorded
// in order (see sentMessages) so a run can print them and a test can read them.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1656 field_7503 = new class_1656();
    private final class_1796 field_7484 = new class_1796();
    private final GameProfile field_7507;
    public class_1703 field_7512;
    private final List<SentMessage> sentMessages = new ArrayList<>();

    /** One message sent to the player; overlay messages go to the action bar. */
    public record SentMessage(class_2561 message, boolean overlay) {
    }

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.field_6021 = gameProfile.getId();
        this.field_7507 = gameProfile;
        this.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0f);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26867(class_5134.field_23723);
    }

    public GameProfile method_7334() {
        return field_7507;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(field_7507.getName());
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public class_1656 method_31549() {
        return field_7503;
    }

    public class_1796 method_7357() {
        return field_7484;
    }

    public abstract boolean method_7337();

    @Override
    public abstract boolean method_7325();

    public void method_7353(class_2561 message, boolean overlay) {
        sentMessages.add(new SentMessage(message, overlay));
    }

    /** Stand-in only: every message sent to this player, oldest first. */
    public List<SentMessage> sentMessages() {
        return Collections.unmodifiableList(sentMessages);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    /** closeHandledScreen: back to the player's own screen (the stand-in keeps no player screen handler). */
    public void method_7346() {
        this.field_7512 = null;
    }

    public void method_7315(class_1799 book, class_1268 hand) {
    }

    public void method_7259(class_3445<?> stat) {
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || method_37908().field_9236) {
            return null;
        }
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    // canConsume: the stand-in keeps no hunger, so a player can always eat
    public boolean method_7332(boolean ignoreHunger) {
        return true;
    }

    // eatFood: what the food converts to (a bowl, a bottle) is given back
    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        class_1799 rest = super.method_18866(world, stack, food);
        if (food.comp_3085().isPresent() && !this.method_7337()) {
            if (rest.method_7960()) {
                return food.comp_3085().get().method_7972();
            }
            if (!world.field_9236) {
                this.field_7514.method_7394(food.comp_3085().get().method_7972());
            }
        }
        return rest;
    }

    // getBlockInteractionRange: the default reach
    public double method_55754() {
        return 4.5;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && this.field_7512 != null && !this.field_7512.method_7597(this)) {
            this.method_7346();
        }
        field_7484.method_7903();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        field_7514.method_7381();
        // The entities the player touches (its box grown by 1, 0.5, 1) learn of it, e.g. to be picked up.
        if (this.method_6032() > 0.0f && !this.method_7325()) {
            for (class_1297 entity : method_37908().method_8335(this, method_5829().method_1009(1.0, 0.5, 1.0), e -> true)) {
                entity.method_5694(this);
            }
        }
    }

    // attack: a player attack with the attack damage attribute; when it lands on a living target the
    // main-hand stack's postHit runs
    public void method_7324(class_1297 target) {
        class_1799 weapon = this.method_6047();
        if (target.method_5643(this.method_48923().method_48802(this), (float) this.method_26825(class_5134.field_23721))
                && target instanceof class_1309 living) {
            weapon.method_7979(living, this);
        }
    }

    // interact: the player uses (right-clicks) an entity with the stack in hand
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }

    // getBlockBreakingSpeed: the selected stack's mining speed for the block (no enchantments or effects)
    public float method_7351(class_2680 block) {
        return this.field_7514.method_7370(block);
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        return super.method_5679(damageSource) || field_7503.field_7480;
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        method_37908().method_43128(this, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return field_7514.method_7391();
        }
        if (slot == class_1304.field_6171) {
            return field_7514.field_7544.get(0);
        }
        if (slot.method_5925() == class_1304.class_1305.field_6178) {
            return field_7514.field_7548.get(slot.method_5927());
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) {
            field_7514.field_7547.set(field_7514.field_7545, stack);
        } else if (slot == class_1304.field_6171) {
            field_7514.field_7544.set(0, stack);
        } else if (slot.method_5925() == class_1304.class_1305.field_6178) {
            field_7514.field_7548.set(slot.method_5927(), stack);
        }
    }
}

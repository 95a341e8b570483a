// Stand-in for Minecraft's ItemUsageContext (intermediary class_1838): who used which stack on which block face.
package net.minecraft;

public class class_1838 {
    private final class_1657 field_8942;
    private final class_1268 field_17543;
    private final class_3965 field_17544;
    private final class_1937 field_8945;
    private final class_1799 field_8941;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_37908(), player, hand, player.method_5998(hand), hit);
    }

    protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.field_8942 = player;
        this.field_17543 = hand;
        this.field_17544 = hit;
        this.field_8941 = stack;
        this.field_8945 = world;
    }

    // getBlockPos
    public class_2338 method_8037() {
        return this.field_17544.method_17777();
    }

    // getSide: the face of the block that was used
    public class_2350 method_8038() {
        return this.field_17544.method_17780();
    }

    // getStack
    public class_1799 method_8041() {
        return this.field_8941;
    }

    // getPlayer
    public class_1657 method_8036() {
        return this.field_8942;
    }

    // getHand
    public class_1268 method_20287() {
        return this.field_17543;
    }

    // getWorld
    public class_1937 method_8045() {
        return this.field_8945;
    }
}

// Stand-in for Minecraft's PlayerEntityRenderer (intermediary class_1007): draws players with the
// player model (slim or wide arms). Plain: none of vanilla's own features (armor, held items, cape)
// are added, so only those registered through Fabric are drawn.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    private static final class_2960 STEVE = class_2960.method_60656("textures/entity/player/wide/steve.png");

    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5f);
    }

    /** getTexture(player): plain, the default skin. */
    @Override
    public class_2960 method_3931(class_742 player) {
        return STEVE;
    }
}

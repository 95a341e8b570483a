// Stand-in for Minecraft's AbstractClientPlayerEntity (intermediary class_742): a player as the
// client sees it, in a client world.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;

    public class_742(class_638 world, GameProfile profile) {
        super(world, world.method_43126(), 0.0F, profile);
        this.field_17892 = world;
    }

    @Override
    public boolean method_7337() {
        return method_31549().field_7477;
    }

    @Override
    public boolean method_7325() {
        return false;
    }
}

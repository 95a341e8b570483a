// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the client's own player. Its
// sounds play on the client; action bar messages go to the HUD; closing a container screen tells the
// server through its network handler and closes the client's screen.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    protected final class_310 field_3937;
    public final class_634 field_3944;

    public class_746(class_310 client, class_638 world, class_634 networkHandler, GameProfile profile) {
        super(world, profile);
        this.field_3937 = client;
        this.field_3944 = networkHandler;
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        method_37908().method_8486(method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch, false);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        super.method_7353(message, overlay);
        if (overlay) {
            field_3937.field_1705.method_1758(message, false);
        }
    }

    /** closeHandledScreen: the server is told (it closes its handler), then the screen closes. */
    @Override
    public void method_7346() {
        if (field_7512 != null) {
            field_3944.method_52787(new class_2815(field_7512.field_7763));
        }
        method_3137();
    }

    /** closeScreen */
    public void method_3137() {
        super.method_7346();
        field_3937.method_1507(null);
    }
}

// Stand-in for Minecraft's MinecraftServer (keeps its real name, also in intermediary): holds the
// worlds by key, the player manager, the command manager and the tick counter; runs queued tasks
// and ticks on its own thread. The host (host.Host) makes one and drives it.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_3738;
import net.minecraft.class_4093;
import net.minecraft.class_5321;

public abstract class MinecraftServer extends class_4093<class_3738> {
    private final Thread field_4560;
    private final Map<class_5321<class_1937>, class_3218> field_4589 = new LinkedHashMap<>();
    private class_3324 field_4550;
    private class_2170 commandManager;
    private int field_4573;

    protected MinecraftServer(Thread serverThread) {
        super("Server");
        this.field_4560 = serverThread;
    }

    /** Stand-in's own: adds a world under its registry key (Minecraft does this in createWorlds). */
    protected void addWorld(class_3218 world) {
        field_4589.put(world.method_27983(), world);
    }

    /** Stand-in's own: Minecraft keeps the command manager in its data pack contents. */
    protected void setCommandManager(class_2170 commandManager) {
        this.commandManager = commandManager;
    }

    @Override
    protected class_3738 method_16211(Runnable runnable) {
        return new class_3738(field_4573, runnable);
    }

    @Override
    protected Thread method_3777() {
        return field_4560;
    }

    /** One server tick: Fabric's START_SERVER_TICK, the worlds' ticks, END_SERVER_TICK. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ++field_4573;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        method_3813(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void method_3813(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : method_3738()) {
            world.method_18765(shouldKeepTicking);
        }
    }

    public class_3218 method_30002() {
        return field_4589.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return field_4589.get(key);
    }

    public Iterable<class_3218> method_3738() {
        return field_4589.values();
    }

    public int method_3780() {
        return field_4573;
    }

    public class_3324 method_3760() {
        return field_4550;
    }

    public void method_3846(class_3324 playerManager) {
        this.field_4550 = playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    /** What is sent to the server console is printed on standard output. */
    public void method_43496(class_2561 message) {
        System.out.println("[Server] " + message.getString());
    }
}

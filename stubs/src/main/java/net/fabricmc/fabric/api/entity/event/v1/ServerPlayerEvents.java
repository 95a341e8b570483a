// Replacement for Fabric API's ServerPlayerEvents: fired after a player has respawned.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    private ServerPlayerEvents() {
    }

    /** alive is true when the player was not dead (returning from the End), false after a death. */
    public static final Event<AfterRespawn> AFTER_RESPAWN = EventFactory.createArrayBacked(AfterRespawn.class,
            callbacks -> (oldPlayer, newPlayer, alive) -> {
                for (AfterRespawn callback : callbacks) {
                    callback.afterRespawn(oldPlayer, newPlayer, alive);
                }
            });

    @FunctionalInterface
    public interface AfterRespawn {
        void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive);
    }
}

// Stand-in for Minecraft's BossBarS2CPacket (intermediary class_2629): tells a client to show (add)
// or hide (remove) a boss bar, by its uuid; an added bar comes with its name and progress.
package net.minecraft;

import java.util.UUID;

public record class_2629(UUID uuid, boolean add, class_2561 name, float percent) implements class_2596<class_2602> {
}

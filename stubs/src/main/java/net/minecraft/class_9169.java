// Stand-in for Minecraft's SpawnLocationTypes (intermediary class_9169): where spawn rules place entities.
package net.minecraft;

public interface class_9169 {
    class_9168 field_48745 = new class_9168() {
    };
}

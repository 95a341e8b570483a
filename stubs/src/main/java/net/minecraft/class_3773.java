// Stand-in for Minecraft's StructurePieceType (intermediary class_3773): rebuilds a structure piece from its NBT.
package net.minecraft;

@FunctionalInterface
public interface class_3773 {
    class_3443 load(class_6625 context, class_2487 nbt);
}

// Stand-in for Minecraft's StructureContext (intermediary class_6625): what a structure piece is read from NBT with.
// The stand-in needs none of the real context's managers, so the record is empty.
package net.minecraft;

public record class_6625() {
}

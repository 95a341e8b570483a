// Stand-in for Minecraft's StructurePiecesList (intermediary class_6624): the pieces of one structure start.
package net.minecraft;

import java.util.List;

public record class_6624(List<class_3443> comp_132) {
}

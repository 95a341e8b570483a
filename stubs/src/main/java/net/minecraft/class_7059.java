// Stand-in for Minecraft's StructureSet (intermediary class_7059): the structures that one placement spreads over
// the world, with their weights. The stand-in keeps none of the placement's values (spacing, separation, salt): it
// places no structures by itself, a run or a test places the starts.
package net.minecraft;

import java.util.List;

public record class_7059(List<class_7059.class_7060> comp_510) {
    // Stand-in for StructureSet.StructureSelectionEntry (intermediary class_7059.class_7060): a structure and its weight.
    public record class_7060(class_6880<class_3195> comp_512, int comp_513) {
    }
}

// Stand-in for Minecraft's StructureAccessor (intermediary class_5138): a world's access to its structure starts.
// The stand-in places no structures (that is the host's part), so no start contains any position.
package net.minecraft;

public class class_5138 {
    /** The start of a structure in the tag whose pieces contain pos; the empty start (DEFAULT) when none. */
    public class_3449 method_57560(class_2338 pos, class_6862<class_3195> tag) {
        return class_3449.field_16713;
    }
}

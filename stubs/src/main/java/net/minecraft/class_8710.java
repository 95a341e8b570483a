// Stand-in for Minecraft's CustomPayload (intermediary class_8710): a mod packet's content, named by its id.
package net.minecraft;

public interface class_8710 {
    /** getId */
    class_9154<? extends class_8710> method_56479();

    /** Id: the channel id of a payload type. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }

    /** Type: a payload id with the codec that carries it. */
    record class_9155<B, T extends class_8710>(class_9154<T> comp_2243, class_9139<B, T> comp_2244) {
    }
}

package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Custom Payload Record (C2S): Sent from the client to ask the server
 * to open the backpack screen.
 */
public record OpenBackpackC2SPayload() implements class_8710 {
    // Define the packet identifier
    public static final class_8710.class_9154<OpenBackpackC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ice_age_survival", "open_backpack"));

    // Define zero-length packet codec (zero payload size needed since server execution triggers via Channel ID)
    public static final class_9139<class_9129, OpenBackpackC2SPayload> CODEC =
            class_9139.method_56431(new OpenBackpackC2SPayload());

    /**
     * This must return the same ID that is registered with CODEC. The registry pairs the two to
     * route this record to its receiver.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

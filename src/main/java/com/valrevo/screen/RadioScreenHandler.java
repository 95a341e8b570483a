/*
 * Screen handler with no slots that holds a radio readout: frequency, signal strength, distance,
 * station name and morse text. updateSignal sets all five at once, and the getters read them back.
 */
package com.valrevo.screen;

import com.valrevo.init.ModItems;
import com.valrevo.init.ModScreenHandlers;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

/**
 * Virtual screen handler for the Radio UI
 */
public class RadioScreenHandler extends class_1703 {
    private float currentFrequency = 88.0f;
    private float signalStrength = 0.0f;
    /**
     * -1 until the first updateSignal call.
     */
    private int distance = -1;
    private String stationName = "FREKANS BO\u015e";
    private String morseText = "...";

    public RadioScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.RADIO_SCREEN_HANDLER, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // There are no slots, so a transfer always yields class_1799.field_8037.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Stays valid only while method_5805 holds and the stack from either method_6047 or
        // method_6079 is FREQUENCY_RADIO.
        return player.method_5805() && (player.method_6047().method_31574(ModItems.FREQUENCY_RADIO) ||
               player.method_6079().method_31574(ModItems.FREQUENCY_RADIO));
    }

    /**
     * Stores the values as given, with no range or null checks.
     */
    public void updateSignal(float freq, float strength, int dist, String name, String morse) {
        this.currentFrequency = freq;
        this.signalStrength = strength;
        this.distance = dist;
        this.stationName = name;
        this.morseText = morse;
    }

    public float getCurrentFrequency() {
        return currentFrequency;
    }

    public float getSignalStrength() {
        return signalStrength;
    }

    public int getDistance() {
        return distance;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMorseText() {
        return morseText;
    }
}

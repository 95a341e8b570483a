// Stand-in for Minecraft's TitleFadeS2CPacket (intermediary class_5905): the title's fade-in, stay and fade-out
// times in ticks.
package net.minecraft;

public class class_5905 implements class_2596<class_2602> {
    private final int fadeInTicks;
    private final int stayTicks;
    private final int fadeOutTicks;

    public class_5905(int fadeInTicks, int stayTicks, int fadeOutTicks) {
        this.fadeInTicks = fadeInTicks;
        this.stayTicks = stayTicks;
        this.fadeOutTicks = fadeOutTicks;
    }

    @Override
    public String toString() {
        return "TitleFadeS2CPacket[fadeIn=" + fadeInTicks + ", stay=" + stayTicks + ", fadeOut=" + fadeOutTicks + "]";
    }
}

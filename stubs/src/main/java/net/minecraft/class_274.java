// Stand-in for Minecraft's ScoreboardCriterion (intermediary class_274): a named scoreboard criterion.
package net.minecraft;

public class class_274 {
    private final String name;

    public class_274(String name) {
        this.name = name;
    }

    /** getName */
    public String method_1225() {
        return this.name;
    }
}

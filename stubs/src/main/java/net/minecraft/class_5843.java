// Stand-in for Minecraft's YOffset (intermediary class_5843): a y level, fixed or relative to the world's bottom/top.
package net.minecraft;

public interface class_5843 {
    static class_5843 method_33846(int offset) {
        return new class_5844(offset);
    }

    static class_5843 method_33841(int y) {
        return new class_5845(y);
    }

    static class_5843 method_33840() {
        return method_33846(0);
    }

    // Stand-in for Minecraft's YOffset.AboveBottom (intermediary class_5844).
    record class_5844(int offset) implements class_5843 {
    }

    // Stand-in for Minecraft's YOffset.Fixed (intermediary class_5845).
    record class_5845(int y) implements class_5843 {
    }
}

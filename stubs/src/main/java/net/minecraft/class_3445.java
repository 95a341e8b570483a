// Stand-in for Minecraft's Stat (intermediary class_3445): one statistic, a stat type applied to a value.
package net.minecraft;

public class class_3445<T> extends class_274 {
    private final class_3448<T> type;
    private final T value;

    protected class_3445(class_3448<T> type, T value, String name) {
        super(name);
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.method_1225();
    }
}

// Stand-in for Minecraft's Formatting (intermediary class_124): chat colors and styles, each with its § code.
package net.minecraft;

public enum class_124 {
    /** DARK_GREEN */
    field_1077('2'),
    /** DARK_AQUA */
    field_1062('3'),
    /** GOLD */
    field_1065('6'),
    /** GRAY */
    field_1080('7'),
    /** DARK_GRAY */
    field_1063('8'),
    /** BLUE */
    field_1078('9'),
    /** GREEN */
    field_1060('a'),
    /** AQUA */
    field_1075('b'),
    /** RED */
    field_1061('c'),
    /** YELLOW */
    field_1054('e'),
    /** WHITE */
    field_1068('f'),
    /** ITALIC */
    field_1056('o');

    private final char code;
    private final String stringValue;

    class_124(char code) {
        this.code = code;
        this.stringValue = "\u00a7" + code;
    }

    /** getCode */
    public char method_36145() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.stringValue;
    }
}

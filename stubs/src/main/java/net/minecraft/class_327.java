// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text. Nothing is drawn;
// a glyph is taken as 6 pixels wide (the default font's common width) and formatting codes as none.
package net.minecraft;

public class class_327 {

    /** getWidth(string) */
    public int method_1727(String text) {
        if (text == null) {
            return 0;
        }
        int glyphs = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '§' && i + 1 < text.length()) {
                i++;
            } else if (!Character.isLowSurrogate(c)) {
                glyphs++;
            }
        }
        return glyphs * 6;
    }

    /** getWidth(text) */
    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}

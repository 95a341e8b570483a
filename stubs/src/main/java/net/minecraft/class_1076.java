// Stand-in for Minecraft's LanguageManager (intermediary class_1076): the client's language code.
// Texts resolve through the en_us translations whatever the code (the mod ships only en_us).
package net.minecraft;

public class class_1076 {
    private String languageCode;

    public class_1076(String languageCode) {
        this.languageCode = languageCode;
    }

    /** setLanguage */
    public void method_4667(String languageCode) {
        this.languageCode = languageCode;
    }

    /** getLanguage */
    public String method_4669() {
        return languageCode;
    }
}

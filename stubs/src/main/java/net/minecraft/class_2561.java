// Stand-in for Minecraft's Text (intermediary class_2561): chat text, a literal or a translation key with arguments.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message, class_5348 {
    /** literal(string) */
    static class_5250 method_43470(String string) {
        return class_5250.literal(string);
    }

    /** translatable(key) */
    static class_5250 method_43471(String key) {
        return class_5250.translatable(key, new Object[0]);
    }

    /** translatable(key, args) */
    static class_5250 method_43469(String key, Object... args) {
        return class_5250.translatable(key, args);
    }

    /** empty() */
    static class_5250 method_43473() {
        return class_5250.literal("");
    }

    /** getString: the plain text, translation keys resolved through the language file. */
    @Override
    String getString();

    /** copy */
    class_5250 method_27661();
}

// Stand-in for Minecraft's MutableText (intermediary class_5250): text with formatting and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formatting is kept as an ordered list rather than merged into a style, so the same formattings
 * added in another order make texts unequal, unlike Minecraft.
 */
public final class class_5250 implements class_2561 {
    private static final Pattern ARG_FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    private class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    static class_5250 literal(String string) {
        return new class_5250(string, null, new Object[0]);
    }

    static class_5250 translatable(String key, Object[] args) {
        return new class_5250(null, key, args);
    }

    /** append(text) */
    public class_5250 method_10852(class_2561 text) {
        this.siblings.add(text);
        return this;
    }

    /** formatted(formatting) */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    /** formatted(formattings) */
    public class_5250 method_27695(class_124... formattings) {
        this.formatting.addAll(Arrays.asList(formattings));
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(this.literal, this.key, this.args);
        copy.siblings.addAll(this.siblings);
        copy.formatting.addAll(this.formatting);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.literal != null ? this.literal : this.translate());
        for (class_2561 sibling : this.siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    private String translate() {
        String pattern = class_2477.method_10517().method_48307(this.key);
        Matcher matcher = ARG_FORMAT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (matcher.find()) {
            String replacement;
            if (matcher.group(2).equals("%")) {
                replacement = "%";
            } else {
                // Any letter conversion is filled in as a string, and a bad index leaves the
                // placeholder as written; Minecraft accepts only s and shows the untranslated
                // pattern on error.
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                replacement = index >= 0 && index < this.args.length ? argString(this.args[index]) : matcher.group();
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static String argString(Object arg) {
        return arg instanceof class_2561 text ? text.getString() : String.valueOf(arg);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && Objects.equals(this.literal, other.literal) && Objects.equals(this.key, other.key)
                && Arrays.equals(this.args, other.args) && this.siblings.equals(other.siblings) && this.formatting.equals(other.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.literal, this.key, Arrays.hashCode(this.args), this.siblings, this.formatting);
    }

    @Override
    public String toString() {
        return this.getString();
    }
}

/*
 * Reads and writes a player's language choice as tags on the player, falling back to "tr" for a
 * null player or when no language tag exists.
 */
package com.valrevo.survival.language;

import net.minecraft.class_3222;

/**
 * Stores the selected in-game language as player scoreboard tags:
 * - ice_age_survival:language_selected => selection completed
 * - ice_age_survival:lang_tr or lang_en => selected language
 */
public class PlayerLanguageManager {
    public static final String TAG_PREFIX = "ice_age_survival:lang_";
    public static final String TAG_SELECTED = "ice_age_survival:language_selected";

    public static boolean hasSelectedLanguage(class_3222 player) {
        if (player == null) return false;
        return player.method_5752().contains(TAG_SELECTED);
    }

    public static String getLanguage(class_3222 player) {
        if (player == null) return "tr";
        for (String tag : player.method_5752()) {
            if (tag.startsWith(TAG_PREFIX)) {
                // The first tag with the prefix wins; its suffix is lowercased, so
                // "ice_age_survival:lang_EN" gives "en".
                return tag.substring(TAG_PREFIX.length()).toLowerCase();
            }
        }
        return "tr";
    }

    public static boolean isEnglish(class_3222 player) {
        return "en".equalsIgnoreCase(getLanguage(player));
    }

    public static void setLanguage(class_3222 player, String langCode) {
        if (player == null) return;

        // Any code other than "en" (in any case) becomes "tr"; for example, "de" is stored as
        // "tr".
        String normalized = "en".equalsIgnoreCase(langCode) ? "en" : "tr";

        // Old language tags are removed first, so getLanguage sees exactly one.
        player.method_5752().removeIf(tag -> tag.startsWith(TAG_PREFIX));
        player.method_5780(TAG_PREFIX + normalized);
        player.method_5780(TAG_SELECTED);
    }
}

// Stand-in for the game's translation lookup.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public final class I18n {
    static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String get(String key, Object... args) {
        String pattern = TRANSLATIONS.get(key);
        // Format errors propagate here; the game's I18n catches them and returns an error text
        // instead.
        return pattern == null ? key : String.format(pattern, args);
    }
}

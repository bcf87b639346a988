// Stand-in for the game's language manager: loads en_us, then the selected language over it.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class LanguageManager {
    private String selected = "en_us";

    public String getSelected() {
        return selected;
    }

    public void load(String code, ClassLoader resources, String modId) throws IOException {
        selected = code;
        // Clearing drops other mods' keys; the game merges every namespace's files from all
        // resource packs.
        I18n.TRANSLATIONS.clear();
        for (String lang : new String[] {"en_us", code}) {
            try (InputStream in = resources.getResourceAsStream("assets/" + modId + "/lang/" + lang + ".json")) {
                if (in != null) {
                    I18n.TRANSLATIONS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
                }
            }
        }
    }
}

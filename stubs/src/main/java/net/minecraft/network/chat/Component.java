// Stand-in for the game's text: literal, or translated when read.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public interface Component {
    String getString();

    static Component empty() {
        return literal("");
    }

    static Component m_237119_() {
        return empty();
    }

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key, Object... args) {
        return () -> I18n.get(key, args);
    }
}

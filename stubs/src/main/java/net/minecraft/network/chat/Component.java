// Stand-in for the game's text component: literal text, or a translation resolved when read.
package net.minecraft.network.chat;

import java.util.function.Supplier;

import net.minecraft.client.resources.language.I18n;

public final class Component {
    private final Supplier<String> text;

    private Component(Supplier<String> text) {
        this.text = text;
    }

    public static Component empty() {
        return literal("");
    }

    public static Component m_237119_() {
        return empty();
    }

    public static Component literal(String text) {
        return new Component(() -> text);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(() -> I18n.get(key, args));
    }

    public String getString() {
        return text.get();
    }
}

/*
 * Per-tick client logic that reads the integer "age" property of the block under the crosshair,
 * turns it into a percentage and shows it as action-bar overlay text. The text comes from the
 * translation key, and a built-in table of patterns is used when that key has no translation. The
 * static lastMessage persists across ticks, so the overlay is rewritten only when the displayed
 * string changes.
 */
package ru.selrorel.cropgrowthhud;

import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class CropGrowthHudFabricTicker {
    private static final String KEY = "text.cropgrowthhud.crop_growth";
    /**
     * Patterns are keyed by language code: %s takes the percent and %% prints a literal percent
     * sign. Languages not in the table fall back to the en_us entry.
     */
    private static final Map<String, String> FALLBACK = Map.ofEntries(
            Map.entry("en_us", "Crop growth: %s%%"),
            Map.entry("ru_ru", "Рост культуры: %s%%"),
            Map.entry("zh_cn", "作物生长：%s%%"),
            Map.entry("es_es", "Crecimiento del cultivo: %s%%"),
            Map.entry("fr_fr", "Croissance de la culture : %s%%"),
            Map.entry("de_de", "Wachstum der Pflanze: %s%%"),
            Map.entry("ja_jp", "作物の成長: %s%%"),
            Map.entry("pt_br", "Crescimento da plantação: %s%%"),
            Map.entry("ko_kr", "작물 성장: %s%%"),
            Map.entry("it_it", "Crescita della coltura: %s%%")
    );
    private static Component lastMessage = Component.empty();

    private CropGrowthHudFabricTicker() {
    }

    public static void tick(Minecraft minecraft) {
        if (minecraft.player != null && minecraft.level != null
                && minecraft.hitResult instanceof BlockHitResult hit) {
            OptionalInt percent = resolveGrowthPercent(minecraft.level.getBlockState(hit.getBlockPos()));
            // Blocks without an age property clear the overlay rather than leaving stale text on
            // it.
            if (percent.isEmpty()) {
                push(minecraft, Component.empty());
                return;
            }
            String translated = I18n.get(KEY, percent.getAsInt());
            // A result equal to the key is treated as a missing translation, so the local pattern
            // table is used instead.
            if (translated.equals(KEY)) {
                String lang = minecraft.getLanguageManager().getSelected();
                String pattern = FALLBACK.getOrDefault(lang, FALLBACK.get("en_us"));
                translated = String.format(pattern, percent.getAsInt());
            }
            push(minecraft, Component.literal(translated));
            return;
        }
        push(minecraft, Component.empty());
    }

    private static void push(Minecraft minecraft, Component message) {
        // Comparing rendered strings keeps unchanged text, including repeated empty messages, from
        // rewriting the overlay.
        if (minecraft.gui == null || message.getString().equals(lastMessage.getString())) return;
        minecraft.gui.setOverlayMessage(message, false);
        lastMessage = message;
    }

    private static OptionalInt resolveGrowthPercent(BlockState state) {
        for (Property<?> property : state.getProperties()) {
            // The first "age" property found decides the result, and any other properties are
            // ignored.
            if (property instanceof IntegerProperty integerProperty && "age".equals(integerProperty.getName())) {
                int maxValue = integerProperty.getPossibleValues().stream().mapToInt(Integer::intValue).max().orElse(0);
                if (maxValue <= 0) {
                    return OptionalInt.empty();
                }
                int age = state.getValue(integerProperty);
                // The largest allowed value counts as fully grown; for example, age 3 of 0..7
                // gives round(300 / 7.0) = 43.
                int percent = (int) Math.round(age * 100.0 / maxValue);
                return OptionalInt.of(Math.max(0, Math.min(100, percent)));
            }
        }
        return OptionalInt.empty();
    }
}

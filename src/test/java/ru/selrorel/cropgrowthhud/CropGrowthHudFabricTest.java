/*
 * Drives the Fabric client entrypoint through the stub game: the entrypoint is initialized once
 * before all tests, and each tick() reloads translations, aims the crosshair at a stub block,
 * fires the end-of-tick event and returns the action-bar text. The game instance and translation
 * table are shared process-wide, so every call loads its language afresh.
 */
package ru.selrorel.cropgrowthhud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropGrowthHudFabricTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    @BeforeAll
    static void initializeClient() {
        new CropGrowthHudFabric().onInitializeClient();
    }

    private static String tick(String language, ClassLoader resources, String target) throws Exception {
        MINECRAFT.getLanguageManager().load(language, resources, "cropgrowthhud");
        Main.aim(target);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MINECRAFT);
        return MINECRAFT.gui.overlayMessage.getString();
    }

    @Test
    void showsTheReadingAtTheEndOfTheTick() throws Exception {
        ClassLoader mod = getClass().getClassLoader();
        // 3 of 7 is 42.86%, so the expected 43% shows rounding rather than truncation.
        assertEquals("Crop growth: 43%", tick("en_us", mod, "age=3/7"));
        assertEquals("", tick("en_us", mod, "stone"));
    }

    @Test
    void fallsBackToItsOwnPatternWithoutTheKey() throws Exception {
        ClassLoader none = ClassLoader.getPlatformClassLoader();
        assertEquals("Рост культуры: 43%", tick("ru_ru", none, "age=3/7"));
        assertEquals("Crop growth: 43%", tick("xx_xx", none, "age=3/7"));
    }
}

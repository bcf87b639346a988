/*
 * Drives the Forge mod through the stub event bus, posting a START and then an END client tick per
 * call and reading the action bar. The checks cover when the reading appears, that an unchanged
 * reading is not set again, clearing for targets without a readable age, and the loaded language.
 */
package ru.selrorel.cropgrowthhud;

import static net.minecraftforge.event.TickEvent.Phase.END;
import static net.minecraftforge.event.TickEvent.Phase.START;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropGrowthHudForgeTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    @BeforeAll
    static void loadMod() {
        new CropGrowthHudForge();
    }

    private static String post(TickEvent.Phase phase) throws Exception {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        return MINECRAFT.gui.overlayMessage.getString();
    }

    private static String tick(String language, String target) throws Exception {
        MINECRAFT.getLanguageManager().load(language, CropGrowthHudForgeTest.class.getClassLoader(), "cropgrowthhud");
        Main.aim(target);
        post(START);
        return post(END);
    }

    @Test
    void showsTheReadingAtTheEndOfTheTickOnce() throws Exception {
        // Clears the action bar first, since the game instance, and so its message, is shared with
        // other tests.
        tick("en_us", "-");
        Main.aim("age=2/3");
        assertEquals("", post(START));
        assertEquals("Crop growth: 67%", post(END));
        Component shown = MINECRAFT.gui.overlayMessage;
        tick("en_us", "age=2/3");
        // Same object, not just equal text: a repeated 67% reading must not set a new message.
        assertSame(shown, MINECRAFT.gui.overlayMessage);
    }

    @Test
    void clearsTheActionBarWithoutAnAgeToRead() throws Exception {
        for (String target : new String[] {"stone", "stage=2/5", "age=0/0", "-"}) {
            // Shows 67% (2 of 3 is 66.67%) before each target so that its clearing is actually
            // observed.
            assertEquals("Crop growth: 67%", tick("en_us", "age=2/3"));
            assertEquals("", tick("en_us", target), target);
        }
    }

    @Test
    void readsInTheLoadedLanguage() throws Exception {
        assertEquals("Рост культуры: 43%", tick("ru_ru", "age=3/7"));
    }
}

package ru.selrorel.cropgrowthhud;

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
    static void loadMod() throws Exception {
        load("en_us");
        new CropGrowthHudForge();
    }

    private static void load(String language) throws Exception {
        MINECRAFT.getLanguageManager().load(language, CropGrowthHudForgeTest.class.getClassLoader(), "cropgrowthhud");
    }

    private static String post(TickEvent.Phase phase) throws Exception {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        return MINECRAFT.gui.overlayMessage.getString();
    }

    private static String tick(String target) throws Exception {
        Main.aim(target);
        post(TickEvent.Phase.START);
        return post(TickEvent.Phase.END);
    }

    @Test
    void showsTheReadingAtTheEndOfTheTickOnce() throws Exception {
        tick("-");
        Main.aim("age=2/3");
        assertEquals("", post(TickEvent.Phase.START));
        assertEquals("Crop growth: 67%", post(TickEvent.Phase.END));
        Component shown = MINECRAFT.gui.overlayMessage;
        tick("age=2/3");
        assertSame(shown, MINECRAFT.gui.overlayMessage);
    }

    @Test
    void clearsTheActionBarWithoutAnAgeToRead() throws Exception {
        for (String target : new String[] {"stone", "stage=2/5", "age=0/0", "-"}) {
            assertEquals("Crop growth: 67%", tick("age=2/3"));
            assertEquals("", tick(target), target);
        }
    }

    @Test
    void readsInTheLoadedLanguage() throws Exception {
        load("ru_ru");
        assertEquals("Рост культуры: 43%", tick("age=3/7"));
        load("en_us");
    }
}

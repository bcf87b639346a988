/*
 * Constructs the NeoForge mod once as a dedicated server and once as a client, posting a client
 * tick after each; only the client-side construction should leave a reading, 2 of 3 rounded to
 * 67%, on the action bar.
 */
package ru.selrorel.cropgrowthhud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class CropGrowthHudNeoForgeTest {
    @Test
    void registersTheTickerOnTheClientOnly() throws Exception {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getLanguageManager().load("en_us", getClass().getClassLoader(), "cropgrowthhud");
        Main.aim("age=2/3");

        // The side is set before each construction because the test expects it to be checked
        // there.
        FMLEnvironment.dist = FMLEnvironment.Dist.DEDICATED_SERVER;
        new CropGrowthHudNeoForge();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals("", minecraft.gui.overlayMessage.getString());

        FMLEnvironment.dist = FMLEnvironment.Dist.CLIENT;
        new CropGrowthHudNeoForge();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals("Crop growth: 67%", minecraft.gui.overlayMessage.getString());
    }
}

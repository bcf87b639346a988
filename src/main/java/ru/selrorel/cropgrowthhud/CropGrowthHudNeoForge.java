/*
 * Registers a client-only tick listener that, after each client tick, shows a message built from
 * the block under the crosshair in the overlay message slot, or an empty message when there is no
 * player, level or block target. The listener keeps the last text it showed so the overlay is
 * rewritten only when the text changes.
 */
package ru.selrorel.cropgrowthhud;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(CropGrowthHudCommon.MOD_ID)
public final class CropGrowthHudNeoForge {
    private static final Logger LOGGER = LogUtils.getLogger();

    public CropGrowthHudNeoForge() {
        // A dedicated server has no client to tick against, so only the client gets the listener.
        if (FMLEnvironment.getDist().isClient()) {
            NeoForge.EVENT_BUS.register(new ClientTicker());
        }

        LOGGER.info("{} initialized on NeoForge", CropGrowthHudCommon.MOD_NAME);
    }

    private static final class ClientTicker {
        private Component lastMessage = Component.empty();

        @SubscribeEvent
        public void onClientTick(ClientTickEvent.Post event) {
            Minecraft minecraft = Minecraft.getInstance();

            if (minecraft.player == null || minecraft.level == null || !(minecraft.hitResult instanceof BlockHitResult blockHitResult)) {
                pushMessage(minecraft, Component.empty());
                return;
            }

            pushMessage(minecraft, CropGrowthHudService.createMessage(minecraft.level, blockHitResult.getBlockPos()));
        }

        private void pushMessage(Minecraft minecraft, Component message) {
            // This compares rendered text, not object identity, so an equal message rebuilt every
            // tick doesn't keep re-sending the overlay.
            if (minecraft.gui == null || message.getString().equals(lastMessage.getString())) {
                return;
            }

            minecraft.gui.setOverlayMessage(message, false);
            lastMessage = message;
        }
    }
}

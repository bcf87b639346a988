/*
 * Registers a listener on the Forge event bus that, at the end of each client tick, builds a
 * message from CropGrowthHudService for the position in f_91077_ when it is a BlockHitResult. The
 * message goes to f_91065_ only when its text differs from the last one sent.
 */
package ru.selrorel.cropgrowthhud;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(CropGrowthHudCommon.MOD_ID)
public final class CropGrowthHudForge {
    private static final Logger LOGGER = LogUtils.getLogger();

    public CropGrowthHudForge() {
        MinecraftForge.EVENT_BUS.register(new ClientTicker());
        LOGGER.info("{} initialized on Forge", CropGrowthHudCommon.MOD_NAME);
    }

    private static final class ClientTicker {
        /**
         * Holds the last text sent; comparing against it stops the same message being resent every
         * tick.
         */
        private Component lastMessage = Component.m_237119_();

        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            // Client ticks fire in both START and END phases, so filtering to END runs the lookup
            // once per tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }

            Minecraft minecraft = Minecraft.m_91087_();
            if (
                    minecraft.f_91074_ == null
                    || minecraft.f_91073_ == null
                    || !(minecraft.f_91077_ instanceof BlockHitResult blockHitResult)
            ) {
                // Pushing the fallback here replaces a previous block message once, instead of
                // leaving it shown.
                pushMessage(minecraft, Component.m_237119_());
                return;
            }

            pushMessage(
                    minecraft,
                    CropGrowthHudService.createMessage(minecraft.f_91073_, blockHitResult.m_82425_())
            );
        }

        private void pushMessage(Minecraft minecraft, Component message) {
            // Comparing getString() text rather than identity skips newly built but identical
            // messages. A null f_91065_ leaves lastMessage unchanged, so the push is retried on a
            // later tick.
            if (minecraft.f_91065_ == null || message.getString().equals(lastMessage.getString())) {
                return;
            }

            minecraft.f_91065_.m_93063_(message, false);
            lastMessage = message;
        }
    }
}

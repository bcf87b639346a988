package ru.selrorel.cropgrowthhud;

import com.mojang.logging.LogUtils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;

/**
 * Fabric entry point for common and client setup; client setup registers the HUD ticker for the end of each
 * client tick.
 */
public final class CropGrowthHudFabric implements ModInitializer, ClientModInitializer {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void onInitialize() {
        LOGGER.info("{} initialized on Fabric", CropGrowthHudCommon.MOD_NAME);
    }

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(CropGrowthHudFabricTicker::tick);
    }
}

/*
 * Each tick, shows the crop growth message for the block under the crosshair as action-bar overlay
 * text, or an empty message otherwise, with the text built by CropGrowthHudService.
 */
package ru.selrorel.cropgrowthhud;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.BlockHitResult;

public final class CropGrowthHudClientTicker {
    private static Component lastMessage = Component.empty();

    private CropGrowthHudClientTicker() {
    }

    public static void tick(Minecraft minecraft) {
        if (minecraft.player != null && minecraft.level != null
                && minecraft.hitResult instanceof BlockHitResult blockHitResult) {
            push(minecraft, CropGrowthHudService.createMessage(minecraft.level, blockHitResult.getBlockPos()));
            return;
        }

        push(minecraft, Component.empty());
    }

    private static void push(Minecraft minecraft, Component message) {
        // Messages are compared by rendered string, so unchanged text, including repeated empties,
        // does not reset the overlay; lastMessage is not updated while gui is null.
        if (minecraft.gui == null || message.getString().equals(lastMessage.getString())) {
            return;
        }

        minecraft.gui.setOverlayMessage(message, false);
        lastMessage = message;
    }
}

// Stand-in for the game's HUD: keeps the action-bar message shown.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public final class Gui {
    public Component overlayMessage = Component.empty();

    public void setOverlayMessage(Component message, boolean animateColor) {
        overlayMessage = message;
    }

    public void m_93063_(Component message, boolean animateColor) {
        setOverlayMessage(message, animateColor);
    }
}

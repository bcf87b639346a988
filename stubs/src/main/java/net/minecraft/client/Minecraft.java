// Stand-in for the game client; each field also stands under its SRG name.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.world.level.Level;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final LanguageManager languageManager = new LanguageManager();
    public Object player;
    /**
     * The plain and SRG-named fields are separate, so writing one leaves the other unchanged.
     */
    public Object f_91074_;
    public Level level;
    public Level f_91073_;
    public Object hitResult;
    public Object f_91077_;
    public Gui gui = new Gui();
    public Gui f_91065_ = gui;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }
}

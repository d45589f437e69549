// Stand-in for the Minecraft client: its player, options, font and open screen.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public final Options options = new Options();
    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(320, 240);
        }
    }

    // One frame: the HUD elements, then the open screen.
    public GuiGraphicsExtractor extractFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        HudElementRegistry.extractAll(graphics);
        if (screen != null) {
            screen.extractRenderState(graphics, 0, 0, 0);
        }
        return graphics;
    }

    public static final class Options {
        public boolean hideGui;
    }
}

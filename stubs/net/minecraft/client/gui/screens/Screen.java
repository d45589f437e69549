// Stand-in for Minecraft's screen: a left click inside a button presses it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public abstract class Screen {
    private final List<Button> buttons = new ArrayList<>();
    public int width, height;
    protected Font font = Minecraft.getInstance().font;

    /**
     * The title is dropped here; Minecraft's screen keeps it.
     */
    protected Screen(Component title) {
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    protected <T extends Button> T addRenderableWidget(T widget) {
        buttons.add(widget);
        return widget;
    }

    /**
     * Only labels are drawn here; Minecraft also draws each button's background.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTime) {
        buttons.forEach(button -> graphics.centeredText(font, button.message, button.x + button.width / 2,
                button.y + (button.height - 8) / 2, 0xFFFFFFFF));
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (Button button : buttons) {
            if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT && event.x() >= button.x
                    && event.x() < button.x + button.width && event.y() >= button.y
                    && event.y() < button.y + button.height) {
                button.onPress.accept(button);
                return true;
            }
        }
        return false;
    }

    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        return false;
    }

    public boolean mouseReleased(MouseButtonEvent event) {
        return false;
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}

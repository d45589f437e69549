// Stand-in for Minecraft's GUI drawing: records each call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();

    /**
     * Fixed here; Minecraft reports the scaled window width and height.
     */
    public int guiWidth() {
        return 320;
    }

    public int guiHeight() {
        return 240;
    }

    public void fill(int left, int top, int right, int bottom, int color) {
        calls.add(String.format("fill %d %d %d %d #%08X", left, top, right, bottom, color));
    }

    public void item(ItemStack stack, int x, int y) {
        calls.add("item " + stack.item().name() + " " + x + " " + y);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format("text \"%s\" %d %d #%08X%s", text, x, y, color, shadow ? " shadow" : ""));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        String string = text.getString();
        text(font, string, x - font.width(string) / 2, y, color, false);
    }
}

/*
 * Counts the experience bottles in the player's inventory and draws the total with a bottle icon
 * as a HUD element at a position stored as fractions of the screen. A key, P by default, opens
 * PositionScreen, where clicking or dragging moves the counter and two buttons switch between a
 * square and rounded background and step its opacity. The position, shape and opacity live in
 * static fields that loadConfig fills once at startup, the screen changes, and render reads every
 * frame. Each change is written back to a properties file in the Fabric config directory.
 */
package de.welrovia;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.lwjgl.glfw.GLFW;

public final class WelroViaClient implements ClientModInitializer {
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir()
            .resolve("bottle-counter.properties");

    /**
     * Fractions from 0 to 1 of the free space left beside the counter, not of the whole screen: 0
     * puts the counter at the left or top edge and 1 at the right or bottom edge.
     */
    private static double relativeX = 0.02D;
    private static double relativeY = 0.02D;
    private static boolean rounded;
    /** Background visibility in percent: 0 is fully transparent, 100 is opaque. */
    private static int opacity = 60;

    @Override
    public void onInitializeClient() {
        // Loaded before the HUD element is registered, so the first frame already uses the saved
        // values.
        loadConfig();

        KeyMapping.Category category = KeyMapping.Category
                .register(Identifier.fromNamespaceAndPath("bottle_counter", "controls"));
        KeyMapping moveHud = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.bottle_counter.move_hud", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_P, category));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick returns true once per queued press, so the loop drains every press made
            // since the last tick.
            while (moveHud.consumeClick()) {
                client.setScreen(new PositionScreen());
            }
        });

        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("bottle_counter", "bottle_count"),
                (graphics, tickCounter) -> render(graphics));
    }
    private static void render(GuiGraphicsExtractor graphics) {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        // There is no player while no world is loaded, and hideGui hides the counter together with
        // the rest of the HUD.
        if (player == null || client.options.hideGui) {
            return;
        }

        int bottles = 0;
        // Sums the counts of all matching stacks, so two stacks of 64 and one of 10 show "x 138".
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (stack.is(Items.EXPERIENCE_BOTTLE)) {
                bottles += stack.getCount();
            }
        }

        String text = "x " + bottles;
        // The first 20 pixels hold the item icon, and the text starts after them at x + 20.
        int contentWidth = 20 + client.font.width(text);
        int contentHeight = 20;
        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();
        // For a 400-pixel-wide GUI, a 50-pixel counter and relativeX 0.02, x = round(0.02 * 350) =
        // 7. Math.max keeps the range at 0 when the counter is wider than the screen.
        int x = (int) Math.round(relativeX * Math.max(0, screenWidth - contentWidth));
        int y = (int) Math.round(relativeY * Math.max(0, screenHeight - contentHeight));
        int margin = 3;

        drawBackground(graphics, x - margin, y - margin, x + contentWidth + margin,
                y + contentHeight + margin);
        graphics.item(new ItemStack(Items.EXPERIENCE_BOTTLE), x, y + 2);
        graphics.text(client.font, text, x + 20, y + 6, 0xFFFFFFFF, true);
    }

    private static void loadConfig() {
        Properties properties = new Properties();
        if (!Files.exists(CONFIG)) {
            return;
        }
        try (InputStream input = Files.newInputStream(CONFIG)) {
            properties.load(input);
            // Missing keys fall back to the defaults, and clamp keeps the fractions in range.
            relativeX = clamp(Double.parseDouble(properties.getProperty("x", "0.02")));
            relativeY = clamp(Double.parseDouble(properties.getProperty("y", "0.02")));
            rounded = Boolean.parseBoolean(properties.getProperty("rounded", "false"));
            // Without an "opacity" key, a "transparency" value (default 40) is read and inverted,
            // so transparency 40 gives opacity 60.
            if (properties.containsKey("opacity")) {
                opacity = Math.max(0, Math.min(100, Integer.parseInt(properties.getProperty("opacity"))));
            } else {
                int oldTransparency = Math.max(0, Math.min(100,
                        Integer.parseInt(properties.getProperty("transparency", "40"))));
                opacity = 100 - oldTransparency;
            }
        } catch (IOException | NumberFormatException ignored) {
            // Only the position is reset here; rounded and opacity keep whatever they were set to
            // before the parse that failed.
            relativeX = 0.02D;
            relativeY = 0.02D;
        }
    }

    private static void saveConfig() {
        Properties properties = new Properties();
        // All four keys are written, so after any save the file holds "opacity" and the
        // "transparency" branch is no longer taken.
        properties.setProperty("x", Double.toString(relativeX));
        properties.setProperty("y", Double.toString(relativeY));
        properties.setProperty("rounded", Boolean.toString(rounded));
        properties.setProperty("opacity", Integer.toString(opacity));

        try {
            // Creates the config directory if it does not exist, because newOutputStream does not
            // create parent directories.
            Files.createDirectories(CONFIG.getParent());
            try (OutputStream output = Files.newOutputStream(CONFIG)) {
                properties.store(output, "Bottle Counter HUD position (0.0 to 1.0)");
            }
        } catch (IOException ignored) {
            // The overlay should continue to work even if the mod config cannot be written.
        }
    }

    private static double clamp(double value) {
        return Math.max(0.0D, Math.min(1.0D, value));
    }

    private static void drawBackground(GuiGraphicsExtractor graphics, int left, int top,
                                       int right, int bottom) {
        // Opacity 60 gives round(255 * 0.6) = 153. At 0 nothing is drawn at all.
        int alpha = Math.round(255 * opacity / 100.0F);
        if (alpha == 0) return;
        // Alpha in the top byte with zero RGB gives black, tinted by the alpha.
        int color = alpha << 24;

        if (!rounded) {
            graphics.fill(left, top, right, bottom, color);
            return;
        }

        // Five fills that do not overlap blend each pixel once and step each corner in by 2 pixels
        // at the edges and 1 pixel on the diagonal.
        graphics.fill(left + 2, top, right - 2, top + 1, color);
        // The middle band spans the full width. The box is always 26 pixels tall, so this band and
        // the four edge rows never overlap.
        graphics.fill(left, top + 2, right, bottom - 2, color);
        graphics.fill(left + 1, top + 1, right - 1, top + 2, color);
        graphics.fill(left + 1, bottom - 2, right - 1, bottom - 1, color);
        graphics.fill(left + 2, bottom - 1, right - 2, bottom, color);
    }

    /**
     * Setup screen. Its settings go straight into the shared static fields, so the HUD picks them
     * up as soon as they change.
     */
    private static final class PositionScreen extends Screen {
        private boolean dragging;
        private Button shapeButton;
        private Button opacityButton;

        private PositionScreen() {
            super(Component.translatable("screen.bottle_counter.title"));
        }

        @Override
        protected void init() {
            // Two 150-pixel buttons sit side by side, 8 pixels apart around the screen centre.
            int buttonWidth = 150;
            shapeButton = addRenderableWidget(Button.builder(shapeLabel(), button -> {
                rounded = !rounded;
                button.setMessage(shapeLabel());
                saveConfig();
            }).bounds(width / 2 - buttonWidth - 4, 36, buttonWidth, 20).build());

            opacityButton = addRenderableWidget(Button.builder(opacityLabel(), button -> {
                // Steps by 10 and wraps from 100 to 0. An odd saved value such as 65 steps 75, 85,
                // 95, then is capped at 100.
                opacity = opacity >= 100 ? 0 : Math.min(100, opacity + 10);
                button.setMessage(opacityLabel());
                saveConfig();
            }).bounds(width / 2 + 4, 36, buttonWidth, 20).build());
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTime) {
            super.extractRenderState(graphics, mouseX, mouseY, deltaTime);
            graphics.centeredText(font, Component.translatable("screen.bottle_counter.help"),
                    width / 2, 20, 0xFFFFFFFF);
            // Uses the same render method as the HUD, so the preview matches where the counter
            // will sit.
            render(graphics);
        }

        @Override
        public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
            // The buttons get the click first, so pressing a button does not also move the
            // counter.
            if (super.mouseClicked(event, doubleClick)) {
                return true;
            }
            if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                dragging = true;
                updatePosition(event.x(), event.y());
                return true;
            }
            return false;
        }

        @Override
        public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
            if (dragging && event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                updatePosition(event.x(), event.y());
                return true;
            }
            return super.mouseDragged(event, dragX, dragY);
        }

        @Override
        public boolean mouseReleased(MouseButtonEvent event) {
            // The file is saved once on release rather than on every drag event.
            if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT && dragging) {
                dragging = false;
                saveConfig();
                return true;
            }
            return super.mouseReleased(event);
        }

        @Override
        public void onClose() {
            // Also saves when the screen is closed without a drag.
            saveConfig();
            super.onClose();
        }

        private void updatePosition(double mouseX, double mouseY) {
            Minecraft client = Minecraft.getInstance();
            // Uses the width of "x 9999" instead of the real count, so the grab point does not
            // change as the bottle count changes.
            int counterWidth = 20 + client.font.width("x 9999");
            // This inverts the formula in render. With a width of 400 and a counter width of 50, a
            // mouse at 200 gives 175 / 350 = 0.5, so the counter is drawn at 175 with its centre
            // under the cursor. Math.max(1, ...) avoids dividing by zero or a negative number.
            relativeX = clamp((mouseX - counterWidth / 2.0D) / Math.max(1, width - counterWidth));
            // 10 is half of the counter's 20-pixel content height.
            relativeY = clamp((mouseY - 10.0D) / Math.max(1, height - 20));
        }

        private Component shapeLabel() {
            return Component.translatable("screen.bottle_counter.shape",
                    Component.translatable(rounded ? "screen.bottle_counter.rounded"
                            : "screen.bottle_counter.square"));
        }

        private Component opacityLabel() {
            return Component.translatable("screen.bottle_counter.opacity", opacity);
        }
    }
}

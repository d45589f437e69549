// Stand-in for Minecraft's button, its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button {
    public final Consumer<Button> onPress;
    public Component message;
    public int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Returns this same object; Minecraft's builder makes a new button.
     */
    public Button build() {
        return this;
    }

    public void setMessage(Component message) {
        this.message = message;
    }
}

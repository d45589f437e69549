// Stand-in for Fabric API's HUD element registry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final Map<Identifier, BiConsumer<GuiGraphicsExtractor, Object>> ELEMENTS = new LinkedHashMap<>();

    public static void addLast(Identifier id, BiConsumer<GuiGraphicsExtractor, Object> element) {
        ELEMENTS.put(id, element);
    }

    public static void extractAll(GuiGraphicsExtractor graphics) {
        // Passes null where Fabric always supplies a delta tracker.
        ELEMENTS.values().forEach(element -> element.accept(graphics, null));
    }
}

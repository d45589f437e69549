// Stand-in for the game and Fabric Loader: starts the mod, then runs typed commands.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Main {
    /**
     * Here commands come from standard input; Minecraft's Main instead parses launch arguments and
     * opens the game window.
     */
    public static void main(String[] args) throws Exception {
        start();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            run(input.nextLine()).forEach(System.out::println);
        }
    }

    // Loads the language, sets a player (a world is loaded), starts the client entrypoint.
    public static void start() throws Exception {
        // Only one client class, the first listed, is started, and no main entrypoints run; Fabric
        // Loader starts every listed entrypoint of every mod.
        Map<String, String> mod = strings("/fabric.mod.json");
        Component.LANGUAGE.putAll(strings("/assets/" + mod.get("id") + "/lang/en_us.json"));
        Minecraft.getInstance().player = new LocalPlayer();
        ((ClientModInitializer) Class.forName(mod.get("client")).getConstructor().newInstance()).onInitializeClient();
    }

    // Runs the commands; returns what they print.
    public static List<String> run(String... lines) {
        List<String> printed = new ArrayList<>();
        Minecraft client = Minecraft.getInstance();
        for (String line : lines) {
            String[] words = line.trim().split("\\s+");
            var screen = client.screen;
            try {
                switch (words[0]) {
                    case "give" -> {
                        var inventory = client.player.getInventory();
                        int slot = 0;
                        while (inventory.getItem(slot).getCount() > 0) {
                            slot++;
                        }
                        inventory.setItem(slot, new ItemStack(new Item(words[1]), Integer.parseInt(words[2])));
                    }
                    case "key" -> KeyMappingHelper.MAPPINGS.values().stream()
                            .filter(mapping -> mapping.getKey() == Character.toUpperCase(words[1].charAt(0)))
                            .forEach(mapping -> mapping.click());
                    case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoke(client);
                    case "hidegui" -> client.options.hideGui = !client.options.hideGui;
                    case "close" -> screen.onClose();
                    case "frame" -> {
                        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                        HudElementRegistry.extractAll(graphics);
                        if (screen != null) {
                            screen.extractRenderState(graphics, 0, 0, 0);
                        }
                        printed.addAll(graphics.calls);
                    }
                    case "click", "drag", "release" -> {
                        var event = new MouseButtonEvent(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                                words.length > 3 ? Integer.parseInt(words[3]) : 0);
                        boolean taken = words[0].equals("click") ? screen.mouseClicked(event, false)
                                : words[0].equals("drag") ? screen.mouseDragged(event, 0, 0)
                                : screen.mouseReleased(event);
                        printed.add(words[0] + (taken ? " taken" : " ignored"));
                    }
                    default -> printed.add("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                printed.add("cannot run: " + line);
            }
        }
        return printed;
    }

    // Each "name": "text" (or "name": ["text") of a JSON resource.
    private static Map<String, String> strings(String resource) throws Exception {
        return Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\[?\\s*\"([^\"]*)\"")
                .matcher(new String(Main.class.getResourceAsStream(resource).readAllBytes(), "UTF-8")).results()
                .collect(Collectors.toMap(match -> match.group(1), match -> match.group(2)));
    }
}

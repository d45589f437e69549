// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

    private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

    public void register(Consumer<Minecraft> listener) {
        listeners.add(listener);
    }

    /**
     * Runs only when called; Fabric fires it each client tick.
     */
    public void invoke(Minecraft client) {
        listeners.forEach(listener -> listener.accept(client));
    }
}

// Stand-in for Fabric API's client tick events; the host runs the listeners at the end of a tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public static final class Event {
        private final List<Consumer<Minecraft>> listeners = new ArrayList<>();

        public void register(Consumer<Minecraft> listener) {
            listeners.add(listener);
        }

        public void invoke(Minecraft client) {
            listeners.forEach(listener -> listener.accept(client));
        }
    }
}

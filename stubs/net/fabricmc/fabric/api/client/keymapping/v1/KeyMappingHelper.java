// Stand-in for Fabric API's key mapping registration; the host hands key presses to the kept mappings.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    private static final Map<String, KeyMapping> MAPPINGS = new LinkedHashMap<>();

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        MAPPINGS.put(mapping.getName(), mapping);
        return mapping;
    }

    public static Collection<KeyMapping> mappings() {
        return MAPPINGS.values();
    }
}

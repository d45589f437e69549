// Stand-in for Fabric API's key mapping registration.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;

/**
 * Stores mappings by name; a repeated name overwrites.
 */
public final class KeyMappingHelper {
    public static final Map<String, KeyMapping> MAPPINGS = new LinkedHashMap<>();

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        MAPPINGS.put(mapping.getName(), mapping);
        return mapping;
    }
}

// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    /**
     * Fresh each call, unlike Fabric's singleton.
     */
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        return Path.of("config");
    }
}

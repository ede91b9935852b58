// Stand-in for the host (Fabric loader API): only what the mod's files use; it paints nothing.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public interface FabricLoader {
    /** System property naming the game directory; without it the game directory is ./run. */
    String GAME_DIR_PROPERTY = "fabric.gameDir";

    static FabricLoader getInstance() { return new FabricLoader() { }; }

    default Path getGameDir() { return Paths.get(System.getProperty(GAME_DIR_PROPERTY, "run")).toAbsolutePath().normalize(); }

    default Path getConfigDir() {
        Path configDir = getGameDir().resolve("config");
        try {
            return Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException("Creating config directory failed", e);
        }
    }
}

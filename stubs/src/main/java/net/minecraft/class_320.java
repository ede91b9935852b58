// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_320 {
    private final String username;

    public class_320(String username, UUID uuid, String accessToken, Optional<String> xuid, Optional<String> clientId, class_321 accountType) {
        this.username = username;
    }

    public String method_1676() { return username; }

    public enum class_321 { field_1988 }
}

/*
 * Answers whether a name is on the friends list, ignoring case. The list is read once, on first
 * use, from config/miritec/friends.json as a JSON array of names. A missing or unreadable file
 * gives an empty list.
 */
package u627.u633u631u64au639;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The player's list of friends' names, read once from config/miritec/friends.json (a JSON array
 * of names) under the game folder; without that file the list is empty.
 */
@Environment(EnvType.CLIENT)
public final class NameLists {
    /**
     * Stays null until the first lookup; after that it is never reloaded, so edits to the file are
     * not seen until restart.
     */
    private static List<String> entries;

    private NameLists() {
    }

    public static Iterable<String> listEntries() {
        return entries();
    }

    public static boolean isListed(String name) {
        if (name == null)
            return false;
        for (String entry : entries()) {
            // Null entries from the JSON are skipped; "alex" matches a saved "Alex".
            if (entry != null && entry.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    private static List<String> entries() {
        // A failed read still leaves an empty, non-null list, so loading is not tried again.
        if (entries == null) {
            entries = new ArrayList<>();
            Path file = FabricLoader.getInstance().getConfigDir().resolve("miritec").resolve("friends.json");
            if (Files.exists(file)) {
                try {
                    List<String> loaded = new Gson().fromJson(Files.readString(file), new TypeToken<List<String>>() { }.getType());
                    if (loaded != null)
                        entries.addAll(loaded);
                } catch (IOException | RuntimeException e) {
                    System.err.println("[MiriTec] Failed to read friends: " + e);
                }
            }
        }
        return entries;
    }
}

/*
 * Keeps a list of offline account names in config/miritec/accounts.json and switches the client's
 * session to one of them. Every operation reads the file fresh, and changes write the whole list
 * back. Names are validated by normalizeName and matched without regard to case. Each result
 * reports the affected name with a Status.
 */
package u627.u633u631u64au639;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miritec.mixin.client.MinecraftClientSessionAccessor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_320;

/**
 * Offline accounts of the account screen, kept in config/miritec/accounts.json under the game
 * folder. A login replaces the client's session with an offline one for the name.
 */
@Environment(EnvType.CLIENT)
public final class AccountManager {
    /**
     * One shared Gson reads and writes the account list.
     */
    private static final Gson GSON = new Gson();

    private AccountManager() {
    }

    public enum Status {
        SUCCESS,
        ALREADY_EXISTS,
        NOT_FOUND,
        NOT_PREMIUM
    }

    /**
     * On success this carries the stored or normalized name. On failure it carries the caller's
     * input as given.
     */
    public static final class OperationResult {
        private final String username;
        private final Status status;

        public OperationResult(String username, Status status) {
            this.username = username;
            this.status = status;
        }

        public String getUsername() {
            return username;
        }

        public Status getStatus() {
            return status;
        }
    }

    /**
     * The trimmed name if it is a valid offline name (1-16 of a-z, A-Z, 0-9, _), else "".
     */
    public static String normalizeName(String name) {
        // Null counts as empty. " Steve_1 " becomes "Steve_1", while "Player-1" and a 17-character
        // name become "".
        String trimmed = name == null ? "" : name.trim();
        return trimmed.matches("[A-Za-z0-9_]{1,16}") ? trimmed : "";
    }

    /**
     * The list is read from disk on each call, so it reflects the file as it is now.
     */
    public static List<String> collectNames(class_310 client) {
        return load();
    }

    /**
     * The name of the client's current session, or "" without one.
     */
    public static String getSessionName(class_310 client) {
        // A null client or a client with no session both give "".
        return client == null || client.method_1548() == null ? "" : client.method_1548().method_1676();
    }

    public static OperationResult add(String name) {
        String normalized = normalizeName(name);
        // An invalid name is reported as NOT_FOUND, echoing the raw input.
        if (normalized.isEmpty())
            return new OperationResult(name, Status.NOT_FOUND);
        List<String> accounts = load();
        // The check ignores case, so "steve" is refused when "Steve" is saved.
        if (indexOf(accounts, normalized) >= 0)
            return new OperationResult(normalized, Status.ALREADY_EXISTS);
        accounts.add(normalized);
        save(accounts);
        return new OperationResult(normalized, Status.SUCCESS);
    }

    public static OperationResult remove(String name) {
        List<String> accounts = load();
        int index = indexOf(accounts, normalizeName(name));
        if (index < 0)
            return new OperationResult(name, Status.NOT_FOUND);
        // The stored spelling is reported back, not the caller's.
        String removed = accounts.remove(index);
        save(accounts);
        return new OperationResult(removed, Status.SUCCESS);
    }

    /**
     * Switches the client to an offline session for a saved account.
     */
    public static OperationResult login(class_310 client, String name) {
        List<String> accounts = load();
        int index = indexOf(accounts, normalizeName(name));
        if (index < 0)
            return new OperationResult(name, Status.NOT_FOUND);
        // The stored spelling is used, so the case chosen at add time is the one the server sees.
        String username = accounts.get(index);
        // A name-based type 3 UUID of "OfflinePlayer:" plus the name, the way offline-mode servers
        // derive a player's id, so a name always maps to the same UUID.
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
        class_320 session = new class_320(username, uuid, "", Optional.empty(), Optional.empty(), class_320.class_321.field_1988);
        ((MinecraftClientSessionAccessor) client).plintus$setSession(session);
        return new OperationResult(username, Status.SUCCESS);
    }

    /**
     * Linear search that ignores case and returns the first match, or -1.
     */
    private static int indexOf(List<String> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase(name))
                return i;
        }
        return -1;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("miritec").resolve("accounts.json");
    }

    /**
     * If there is no file, the result is an empty list. If the file is unreadable or malformed, it
     * is moved aside under a timestamped name and the result is also empty, so the next save
     * starts a new file.
     */
    private static List<String> load() {
        List<String> accounts = new ArrayList<>();
        Path file = file();
        if (Files.exists(file)) {
            try {
                List<String> loaded = GSON.fromJson(Files.readString(file), new TypeToken<List<String>>() { }.getType());
                if (loaded != null)
                    accounts.addAll(loaded);
            } catch (IOException | RuntimeException e) {
                System.err.println("[MiriTec] Failed to read accounts: " + e);
                try {
                    Files.move(file, file.resolveSibling("accounts.json.broken-" + System.currentTimeMillis()));
                } catch (IOException moveError) {
                    System.err.println("[MiriTec] Failed to set aside unreadable accounts: " + moveError);
                }
            }
        }
        return accounts;
    }

    private static void save(List<String> accounts) {
        try {
            Path file = file();
            // The miritec folder may not exist before the first save.
            Files.createDirectories(file.getParent());
            // If writing fails it is only logged, and the caller still gets SUCCESS.
            Files.writeString(file, GSON.toJson(accounts));
        } catch (IOException e) {
            System.err.println("[MiriTec] Failed to save accounts: " + e);
        }
    }
}

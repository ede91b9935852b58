package u627.u633u631u64au639;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AccountManagerTest {

    @TempDir
    Path gameDir;

    @Test
    void accountsAreKeptInTheGameFolderAndRefusedWhenInvalidOrTwice() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        assertEquals(AccountManager.Status.SUCCESS, AccountManager.add(" Steve_1 ").getStatus());
        assertEquals(AccountManager.Status.SUCCESS, AccountManager.add("Alex").getStatus());
        assertEquals(AccountManager.Status.ALREADY_EXISTS, AccountManager.add("steve_1").getStatus());
        assertEquals("", AccountManager.normalizeName("bad name!"));
        assertEquals(AccountManager.Status.NOT_FOUND, AccountManager.add("a_name_longer_than_16").getStatus());
        assertEquals(AccountManager.Status.NOT_FOUND, AccountManager.remove("Herobrine").getStatus());
        assertEquals(AccountManager.Status.SUCCESS, AccountManager.remove("ALEX").getStatus());

        // Every call reads the file again, as the screen does after a restart.
        assertEquals(List.of("Steve_1"), AccountManager.collectNames(null));
        assertEquals(true, gameDir.resolve("config/miritec/accounts.json").toFile().isFile());
    }
}

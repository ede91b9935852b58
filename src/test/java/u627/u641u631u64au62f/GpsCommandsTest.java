/*
 * Runs the GPS client commands through the shared Brigadier dispatcher and checks their return
 * codes, their chat replies, the waypoint store and the gps.json file it writes. Before each test
 * the store is loaded and cleared, and the commands are registered only if the dispatcher's root
 * has no children yet. run sends a command line under the root literal found at setup, with a
 * fresh source each time, so reply reads that command's first message. Return codes are 1 when a
 * command acts and 0 when it refuses.
 */
package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GpsCommandsTest {

    @TempDir
    Path gameDir;

    private CommandDispatcher<FabricClientCommandSource> dispatcher;
    private String root;
    private FabricClientCommandSource source;

    @BeforeEach
    void registeredCommandsOnAnEmptyStore() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        // Built only for what its constructor sets up; the instance itself is not kept.
        new class_310();
        GpsTargets.init();
        // The store outlives each test, so it is emptied here and each test starts with no
        // waypoints.
        GpsTargets.clearTargets();
        dispatcher = ClientCommandManager.getActiveDispatcher();
        // The dispatcher is shared by all tests, so registering again on later setups would fire
        // the registration callback once more.
        if (dispatcher.getRoot().getChildren().isEmpty()) {
            GpsCommands.register();
            ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        }
        // The root literal, as the client's command suggestions show it.
        root = dispatcher.getRoot().getChildren().stream()
                .filter(node -> node.getChild("add") != null && node.getChild("list") != null)
                .map(CommandNode::getName).findFirst().orElseThrow();
    }

    @Test
    void addStoresAWaypointAndRefusesANameThatExistsInAnyCase() throws Exception {
        // The words after the three coordinates form the name, so "Home base" keeps its space.
        assertEquals(1, run("add 10 64 -20 Home base"));
        assertTrue(reply().contains("Home base") && reply().contains("64") && reply().contains("-20"), reply());
        // Names are compared without case, so "home BASE" is refused and only one entry reaches
        // gps.json.
        assertEquals(0, run("add 1 2 3 home BASE"));
        assertTrue(reply().contains("home BASE"), reply());
        assertEquals(1, JsonParser.parseString(Files.readString(gpsJson())).getAsJsonArray().size());
    }

    @Test
    void listShowsEnabledAndDisabledWaypointsApart() throws Exception {
        run("add 10 64 -20 Home base");
        run("add 5 70 5 Mine");
        assertEquals(1, run("off mine"));
        assertEquals(1, run("list"));
        List<String> lines = source.messages.stream().map(Object::toString).toList();
        // One header line and then one line for each waypoint, in the order they were added.
        assertEquals(3, lines.size(), lines.toString());
        // The enabled waypoint is shown with the green code §a and the disabled one with the red
        // code §c.
        assertTrue(lines.get(1).contains("§a") && lines.get(1).contains("Home base"), lines.get(1));
        assertTrue(lines.get(2).contains("§c") && lines.get(2).contains("Mine"), lines.get(2));
    }

    @Test
    void offAndOnSwitchAWaypointAndAnUnknownNameIsRefused() throws Exception {
        run("add 5 70 5 Mine");
        assertEquals(1, run("off Mine"));
        assertFalse(GpsTargets.findTarget("Mine").isEnabled());
        // The name lookup ignores case, so "on MINE" finds "Mine".
        assertEquals(1, run("on MINE"));
        assertTrue(GpsTargets.findTarget("Mine").isEnabled());
        assertEquals(0, run("off Nowhere"));
    }

    @Test
    void delRemovesAWaypointAndNamesAnUnknownOne() throws Exception {
        run("add 10 64 -20 Home base");
        assertEquals(0, run("del Nowhere"));
        assertTrue(reply().contains("Nowhere"), reply());
        assertEquals(1, run("del HOME BASE"));
        assertFalse(GpsTargets.hasTarget("Home base"));
    }

    @Test
    void clearEmptiesTheStoreAndGpsJson() throws Exception {
        run("add 10 64 -20 Home base");
        assertEquals(1, run("clear"));
        // The reply gives the number of waypoints removed, here 1.
        assertTrue(reply().contains("(1)"), reply());
        // A clear on an empty store returns 0.
        assertEquals(0, run("clear"));
        assertEquals(0, JsonParser.parseString(Files.readString(gpsJson())).getAsJsonArray().size());
    }

    @Test
    void gpsJsonIsLoadedBackAfterARestart() throws Exception {
        run("add 10 64 -20 Home base");
        run("add 5 70 5 Mine");
        run("off Mine");
        String saved = Files.readString(gpsJson());

        // A restart: the list in memory is gone and the store is read back from gps.json.
        GpsTargets.clearTargets();
        Files.writeString(gpsJson(), saved);
        GpsTargets.init();
        List<GpsTarget> loaded = GpsTargets.getTargets();
        assertEquals(2, loaded.size());
        GpsTarget home = loaded.get(0);
        assertEquals(List.of(10, 64, -20, "Home base", true),
                List.of(home.getX(), home.getY(), home.getZ(), home.getName(), home.isEnabled()));
        assertFalse(loaded.get(1).isEnabled());
    }

    @Test
    void anUnreadableGpsJsonIsKeptAsideWhenTheNextAddSavesTheStore() throws Exception {
        Files.writeString(gpsJson(), "[not json");
        GpsTargets.init();
        run("add 10 64 -20 Home base");
        // The unreadable text is copied to gps.json.bak next to it when the add saves the store.
        assertEquals("[not json", Files.readString(gpsJson().resolveSibling("gps.json.bak")));
    }

    private int run(String line) throws CommandSyntaxException {
        // A fresh source per command, so messages holds only this command's replies.
        source = new FabricClientCommandSource();
        return dispatcher.execute(root + " " + line, source);
    }

    private String reply() {
        return source.messages.get(0).getString();
    }

    private Path gpsJson() throws IOException {
        try (Stream<Path> files = Files.walk(gameDir)) {
            // Finds gps.json at any depth under the game directory; Path.endsWith compares whole
            // name elements, so a name like "oldgps.json" does not match.
            return files.filter(file -> file.endsWith("gps.json")).findFirst().orElseThrow();
        }
    }
}

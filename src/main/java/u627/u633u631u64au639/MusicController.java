package u627.u633u631u64au639;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

/**
 * The desktop's "now playing" media player, read and driven through the MPRIS command-line client
 * playerctl. Without it, or with no player running, nothing is active. A daemon thread refreshes
 * the snapshot once a second, so rendering never waits on the process. No cover art is loaded.
 */
@Environment(EnvType.CLIENT)
public final class MusicController {
    private static MusicController instance;

    private volatile PlaybackSnapshot snapshot = PlaybackSnapshot.INACTIVE;

    public record PlaybackSnapshot(boolean active, String displayTitle, boolean coverAvailable, boolean canSkipPrevious,
                                   boolean canTogglePlayback, boolean canSkipNext, boolean playing) {
        static final PlaybackSnapshot INACTIVE = new PlaybackSnapshot(false, "", false, false, false, false, false);
    }

    private MusicController() {
    }

    public static synchronized MusicController getInstance() {
        if (instance == null) {
            instance = new MusicController();
            Thread poller = new Thread(instance::pollLoop, "PlintusMusic");
            poller.setDaemon(true);
            poller.start();
        }
        return instance;
    }

    public PlaybackSnapshot getSnapshot() {
        return snapshot;
    }

    public void previous() {
        command("previous");
    }

    public void togglePlayback() {
        command("play-pause");
    }

    public void next() {
        command("next");
    }

    public class_2960 getCoverTextureId() {
        return null;
    }

    private void pollLoop() {
        while (true) {
            snapshot = parse(run("status"), run("metadata", "--format", "{{artist}} - {{title}}"));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Builds the snapshot from playerctl's status ("Playing", "Paused", ...) and "artist - title"
     * line, trimmed by run; a missing status means no player. A track without artist drops the
     * leading "- ".
     */
    static PlaybackSnapshot parse(String status, String metadata) {
        if (status == null || status.isBlank() || status.equals("Stopped"))
            return PlaybackSnapshot.INACTIVE;
        String title = metadata == null ? "" : metadata.startsWith("- ") ? metadata.substring(2) : metadata;
        return new PlaybackSnapshot(true, title, false, true, true, true, status.equals("Playing"));
    }

    private void command(String action) {
        run(action);
        snapshot = parse(run("status"), run("metadata", "--format", "{{artist}} - {{title}}"));
    }

    /**
     * The trimmed first line printed by playerctl, or null when it fails or is not installed.
     */
    private static String run(String... args) {
        try {
            Process process = new ProcessBuilder(concat("playerctl", args)).redirectErrorStream(false).start();
            if (!process.waitFor(2, TimeUnit.SECONDS)) {
                process.destroy();
                return null;
            }
            if (process.exitValue() != 0)
                return null;
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            int newline = out.indexOf('\n');
            return newline < 0 ? out : out.substring(0, newline).trim();
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static List<String> concat(String program, String[] args) {
        List<String> command = new java.util.ArrayList<>();
        command.add(program);
        command.addAll(List.of(args));
        return command;
    }
}

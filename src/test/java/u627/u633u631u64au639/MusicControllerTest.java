package u627.u633u631u64au639;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MusicControllerTest {

    @Test
    void thePlayersStatusAndTrackMakeTheSnapshot() {
        MusicController.PlaybackSnapshot playing = MusicController.parse("Playing", "Artist - Song");
        assertTrue(playing.active() && playing.playing());
        assertEquals("Artist - Song", playing.displayTitle());
        MusicController.PlaybackSnapshot paused = MusicController.parse("Paused", " - Song");
        assertTrue(paused.active());
        assertFalse(paused.playing());
        assertEquals("Song", paused.displayTitle());
        assertFalse(MusicController.parse(null, null).active());
        assertFalse(MusicController.parse("Stopped", "Artist - Song").active());
    }
}

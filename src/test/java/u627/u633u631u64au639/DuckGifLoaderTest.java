package u627.u633u631u64au639;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DuckGifLoaderTest {

    @Test
    void theDuckGifIsReadFromTheJar() {
        DuckGifLoader.loadDuckGif();
        assertTrue(DuckGifLoader.isDuckGifLoaded());
    }
}

/*
 * Reads every frame of a GIF from the class path into memory when constructed. isLoaded then
 * reports whether any frame was read. A missing resource, no GIF reader or a read error all leave
 * the frame list empty.
 */
package u627.u633u631u64au639;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The frames of a GIF read from the mod's class path; a missing or unreadable file leaves it
 * unloaded.
 */
@Environment(EnvType.CLIENT)
public class GifImage {
    private final List<BufferedImage> frames = new ArrayList<>();

    public GifImage(String resourcePath, String name) {
        // If the resource is not on the class path, the stream is null and no frames are read.
        try (InputStream in = GifImage.class.getResourceAsStream(resourcePath)) {
            if (in == null)
                return;
            try (ImageInputStream stream = ImageIO.createImageInputStream(in)) {
                // With no GIF reader available, next() throws, and the catch below handles it.
                ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
                reader.setInput(stream);
                // Passing true makes the reader scan the whole stream to count the frames.
                int count = reader.getNumImages(true);
                for (int i = 0; i < count; i++)
                    frames.add(reader.read(i));
                reader.dispose();
            }
        } catch (IOException | RuntimeException e) {
            // Frames read before a failure are dropped, so a half-read GIF never counts as loaded.
            frames.clear();
            System.err.println("[MiriTec] Failed to load " + resourcePath + ": " + e);
        }
    }

    public boolean isLoaded() {
        return !frames.isEmpty();
    }
}

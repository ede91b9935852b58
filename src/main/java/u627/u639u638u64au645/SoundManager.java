/*
 * Plays sound resources for the client off the calling thread: each public play method clamps the
 * volume, may drop the request, and queues the actual playback on one shared daemon thread.
 * Requests are dropped while the screen held in field_1755 of class_310.method_1551() is a
 * ClickGuiScreen, unless the name ends in one of two allowed suffixes. playThrottled also drops
 * repeats of a name within the cooldown, while playNow skips both the screen and cooldown checks.
 * Single-clip playback keeps one reusable Clip per name, pooled playback keeps four clips per name
 * opened from bytes decoded once, and reset closes all lines, empties every cache and replaces the
 * executor.
 */
package u627.u639u638u64au645;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import u627.u641u631u64au62f.ClickGuiScreen;

@Environment(EnvType.CLIENT)
public class SoundManager {
    // Minimum time in milliseconds between two throttled plays of the same sound
    private static final long COOLDOWN = 120L;
    /**
     * One open Clip per sound name, reused by every non-pooled play of that name and reloaded when
     * found closed.
     */
    private static final Map<String, Clip> clips = new ConcurrentHashMap<String, Clip>();
    /**
     * Per-name monitors for playClip, created on first use and dropped by reset.
     */
    private static final Map<String, Object> locks = new ConcurrentHashMap<String, Object>();
    /**
     * Wall-clock millisecond time of the last accepted playThrottled request per name; only
     * playThrottled reads or writes it.
     */
    private static final Map<String, Long> lastPlayTimes = new ConcurrentHashMap<String, Long>();
    /**
     * Decoded audio per name for pooled playback; a failed load returns null, which
     * computeIfAbsent does not store, so the next request retries.
     */
    private static final Map<String, AudioData> audioCache = new ConcurrentHashMap<String, AudioData>();
    private static final Map<String, ClipPool> pooledClips = new ConcurrentHashMap<String, ClipPool>();
    /**
     * Volatile so that the executor swapped in by reset is seen by callers on other threads.
     */
    private static volatile ExecutorService EXECUTOR = SoundManager.newExecutor();

    private static ExecutorService newExecutor() {
       // A single worker runs playback requests one at a time in submission order, and as a daemon
       // it does not keep the JVM alive at exit.
       return Executors.newSingleThreadExecutor((Runnable r) -> {
          Thread th = new Thread(r, "PlintusSound");
          th.setDaemon(true);
          return th;
       });
    }

    public static void play(String name) {
       SoundManager.playThrottled(name, 1.0F);
    }

    public static void playThrottled(String name, float volume) {
       if (SoundManager.isBlockedScreen() && !SoundManager.isAllowedSound(name)) {
          return;
       }
       volume = SoundManager.clamp(volume);
       long now = System.currentTimeMillis();
       Long last = lastPlayTimes.get(name);
       // With a last play at 1000 ms, a request at 1100 is dropped (100 < 120) and one at 1120 is
       // accepted.
       if (last != null && now - last.longValue() < COOLDOWN) {
          return;
       }
       // The time is recorded before playback is queued, so a request whose sound then fails to
       // load still starts the cooldown.
       lastPlayTimes.put(name, now);
       float vol = volume;
       EXECUTOR.execute(() -> {
          SoundManager.playClip(name, vol);
       });
    }

    public static void playGated(String name) {
       SoundManager.playGated(name, 1.0F);
    }

    /**
     * No cooldown here: every request that passes the screen check is queued.
     */
    public static void playGated(String name, float volume) {
       if (SoundManager.isBlockedScreen() && !SoundManager.isAllowedSound(name)) {
          return;
       }
       volume = SoundManager.clamp(volume);
       float vol = volume;
       EXECUTOR.execute(() -> {
          SoundManager.playClip(name, vol);
       });
    }

    public static void playPooled(String name) {
       SoundManager.playPooled(name, 1.0F);
    }

    public static void playPooled(String name, float volume) {
       if (SoundManager.isBlockedScreen() && !SoundManager.isAllowedSound(name)) {
          return;
       }
       volume = SoundManager.clamp(volume);
       float vol = volume;
       EXECUTOR.execute(() -> {
          SoundManager.playPooledClip(name, vol);
       });
    }

    public static void playInGame(String name) {
       SoundManager.playInGame(name, 1.0F);
    }

    /**
     * Behaves exactly like playGated.
     */
    public static void playInGame(String name, float volume) {
       SoundManager.playGated(name, volume);
    }

    public static void playNow(String name) {
       SoundManager.playNow(name, 1.0F);
    }

    public static void playNow(String name, float volume) {
       // Volume is still clamped even though no request is ever dropped.
       volume = SoundManager.clamp(volume);
       float vol = volume;
       EXECUTOR.execute(() -> {
          SoundManager.playClip(name, vol);
       });
    }

    private static boolean isBlockedScreen() {
       class_310 client = class_310.method_1551();
       return client != null && client.field_1755 instanceof ClickGuiScreen;
    }

    // Only the enable/disable sounds may play while the blocking screen is open
    private static boolean isAllowedSound(String name) {
       String normalized = name.replace("\\", SoundManager.decode(new byte[] { -78, 45, -123, -27, -91 }))
             .toLowerCase();
       // Lowercasing makes the suffix match case-insensitive, so a name ending in ENABLE2.WAV
       // passes.
       return normalized.endsWith("enable2.wav") || normalized.endsWith("disable2.wav");
    }

    private static void playClip(String name, float volume) {
       // Requests for the same name share one monitor, so loading and restarting that name's clip
       // never overlap.
       Object lock = locks.computeIfAbsent(name, k -> new Object());
       synchronized (lock) {
          try {
             Clip clip = clips.get(name);
             if (clip == null || !clip.isOpen()) {
                clip = SoundManager.loadClip(name);
                if (clip == null) {
                   return;
                }
                clips.put(name, clip);
             }
             // Stopping, flushing and rewinding makes a replay start from the beginning, cutting
             // off any earlier play of the same clip.
             clip.stop();
             clip.flush();
             clip.setFramePosition(0);
             SoundManager.setClipVolume(clip, volume);
             clip.start();
          }
          catch (Exception e) {
             System.err.println("[MiriTec] Failed to play sound " + name);
             e.printStackTrace();
          }
       }
    }

    private static void playPooledClip(String name, float volume) {
       try {
          // A null pool is not stored, so a sound that failed to load is tried again on the next
          // request.
          ClipPool pool = pooledClips.computeIfAbsent(name, SoundManager::loadClipPool);
          if (pool == null) {
             return;
          }
          Clip clip = pool.next();
          // With four clips per pool, a fifth rapid request gets the first clip back and restarts
          // it; locking the clip keeps two restarts of it from interleaving.
          synchronized (clip) {
             clip.stop();
             clip.flush();
             clip.setFramePosition(0);
             SoundManager.setClipVolume(clip, volume);
             clip.start();
          }
       }
       catch (Exception e) {
          System.err.println("[MiriTec] Failed to play sound " + name);
          e.printStackTrace();
       }
    }

    private static float clamp(float volume) {
       // For example 1.5 becomes 1.0 and -0.2 becomes 0.0.
       return Math.max(0.0f, Math.min(1.0f, volume));
    }

    private static void setClipVolume(Clip clip, float volume) {
       volume = SoundManager.clamp(volume);
       try {
          float gain;
          if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
             FloatControl gainControl = (FloatControl)clip.getControl(FloatControl.Type.MASTER_GAIN);
             // Zero is handled apart because log10(0) is negative infinity; the quietest gain the
             // control allows is used instead.
             if (volume <= 0.0f) {
                gainControl.setValue(gainControl.getMinimum());
                return;
             }
             // Converts linear volume to decibels: 1.0 gives 0 dB, 0.5 about -6.02 dB and 0.1
             // gives -20 dB, then the result is held within the control's range.
             gain = (float)(20.0 * Math.log10(volume));
             gainControl.setValue(Math.max(gainControl.getMinimum(), Math.min(gainControl.getMaximum(), gain)));
          } else if (clip.isControlSupported(FloatControl.Type.VOLUME)) {
             // The VOLUME control takes the linear value directly.
             gain = volume;
             FloatControl gainControl = (FloatControl)clip.getControl(FloatControl.Type.VOLUME);
             gainControl.setValue(Math.max(gainControl.getMinimum(), Math.min(gainControl.getMaximum(), gain)));
          }
       }
       catch (Exception exception) {
       }
    }

    private static ClipPool loadClipPool(String name) {
       AudioData data = audioCache.computeIfAbsent(name, SoundManager::loadAudioData);
       if (data == null) {
          return null;
       }
       Clip[] pool = new Clip[4];
       try {
          // getFrameSize can report -1 when unknown, so the divisor is kept at least 1; 17640
          // bytes at 4 bytes per frame give 4410 frames.
          int frameSize = Math.max(1, data.format.getFrameSize());
          long lengthInFrames = data.bytes.length / frameSize;
          int i = 0;
          while (i < pool.length) {
             Clip clip = AudioSystem.getClip();
             pool[i] = clip;
             // Each clip opens its own stream over the same shared byte array.
             try (AudioInputStream stream = new AudioInputStream(new ByteArrayInputStream(data.bytes), data.format, lengthInFrames);){
                clip.open(stream);
             }
             ++i;
          }
          return new ClipPool(pool);
       }
       catch (Exception e) {
          // Closes the clips opened before the failure; empty slots are skipped by closeLine.
          new ClipPool(pool).close();
          System.err.println("[MiriTec] Failed to load sound " + name);
          e.printStackTrace();
          return null;
       }
    }

    /**
     * Returns null when the resource is missing or cannot be opened, and playClip then plays
     * nothing.
     */
    private static Clip loadClip(String name) {
       String path = SoundManager.resolvePath(name);
       try {
          InputStream original = SoundManager.class.getResourceAsStream(path);
          if (original == null) {
             System.err.println("[MiriTec] Sound file not found: " + path);
             return null;
          }
          // The buffered wrapper gives the mark/reset support that AudioSystem.getAudioInputStream
          // needs to detect the file format.
          try (BufferedInputStream in = new BufferedInputStream(original);){
             Clip clip;
             try (AudioInputStream stream = AudioSystem.getAudioInputStream(in);){
                clip = AudioSystem.getClip();
                clip.open(stream);
             }
             return clip;
          }
       }
       catch (Exception e) {
          System.err.println("[MiriTec] Failed to load sound " + name);
          e.printStackTrace();
          return null;
       }
    }

    /**
     * Reads the whole decoded stream into memory so that loadClipPool can open several clips from
     * it without reading the resource again.
     */
    private static AudioData loadAudioData(String name) {
       String path = SoundManager.resolvePath(name);
       try {
          InputStream original = SoundManager.class.getResourceAsStream(path);
          if (original == null) {
             System.err.println("[MiriTec] Sound file not found: " + path);
             return null;
          }
          try (BufferedInputStream in = new BufferedInputStream(original);){
             AudioData audioData;
             try (AudioInputStream stream = AudioSystem.getAudioInputStream(in);){
                AudioFormat format = stream.getFormat();
                byte[] bytes = stream.readAllBytes();
                audioData = new AudioData(format, bytes);
             }
             return audioData;
          }
       }
       catch (Exception e) {
          System.err.println("[MiriTec] Failed to load sound " + name);
          e.printStackTrace();
          return null;
       }
    }

    // Turns a bare sound name or a relative path into a classpath resource path
    private static String resolvePath(String name) {
       // A name that contains neither the first decoded marker nor a backslash counts as a bare
       // name and is appended to a fixed asset-folder prefix.
       if (!name.contains(SoundManager.decode(new byte[] { -41, -108, 98, -120, -17 })) && !name.contains("\\")) {
          return "/assets/plintusvi" + SoundManager.decode(new byte[] { 55, -111, 75, 56, 109, -125, -83, -18, -88, 24, -74, 113, -113, 71, 105, 0, -56, 77, -110, -50, -14, -82, -88, 18, 57, -77 }) + name;
       }
       String path = name.replace("\\", SoundManager.decode(new byte[] { -124, -28, 85, 8, 47 }));
       // Exactly one leading character is dropped when the path starts with the decoded prefix.
       if (path.startsWith(SoundManager.decode(new byte[] { -97, -27, 37, -48, 2 }))) {
          path = path.substring(1);
       }
       // Paths already starting with assets/ get one decoded prefix, and all others get a longer
       // two-part prefix.
       if (path.startsWith("assets/")) {
          return SoundManager.decode(new byte[] { 24, 59, -25, -122, 72 }) + path;
       }
       return SoundManager.decode(new byte[] { -73, -24, -39, -23, -127, -11, 48, 125, -98, 111, 57, 8, -31, 53 })
             .concat(SoundManager.decode(new byte[] { 81, 99, 91, 73, -26, 72, 43, 59, 24, 1, 103, 78, -72, 70, 11, -75, -26 })) + path;
    }

    /**
     * Clears timing, locks and cached audio, then closes every clip and pool; shutdownNow discards
     * queued requests and interrupts a running one, and a fresh executor takes later requests.
     */
    public static void reset() {
       lastPlayTimes.clear();
       locks.clear();
       audioCache.clear();
       SoundManager.stopAndClear(clips);
       for (ClipPool pool : pooledClips.values()) {
          if (pool == null) continue;
          pool.close();
       }
       pooledClips.clear();
       EXECUTOR.shutdownNow();
       EXECUTOR = SoundManager.newExecutor();
    }

    private static void stopAndClear(Map<String, Clip> map) {
       for (Clip clip : map.values()) {
          SoundManager.closeLine(clip);
       }
       map.clear();
    }

    /**
     * Each step has its own try, so a failed stop or flush does not prevent close.
     */
    private static void closeLine(DataLine clip) {
       if (clip == null) {
          return;
       }
       try {
          clip.stop();
       }
       catch (Exception exception) {
       }
       try {
          clip.flush();
       }
       catch (Exception exception) {
       }
       try {
          clip.close();
       }
       catch (Exception exception) {
       }
    }

    // Decodes an encoded string: the first four bytes are the seed, the rest is xorshift-masked UTF-8.
    // Exits the process when the java.debug system property is set.
    private static String decode(byte[] input) {
       if (!Objects.isNull(System.getProperty("java.debug"))) {
          System.exit(1);
       }
       byte[] obf = input;
       // The first four bytes hold the seed, so inputs of four or fewer bytes yield an empty
       // string.
       int len = obf.length - 4;
       if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
       int seed = ((obf[0] & 0xFF) << 24) | ((obf[1] & 0xFF) << 16) | ((obf[2] & 0xFF) << 8) | (obf[3] & 0xFF);
       // The state mixes seed and payload length, and a zero state is replaced because a xorshift
       // step on zero stays zero.
       int st = 0xed96af9d ^ seed ^ len ^ 0x6d2b79f5;
       if (st == 0) st = 324508639;
       byte[] out = new byte[len];
       for (int i = 0; i < len; i++) {
           st ^= (st << 13);
           st ^= (st >>> 17);
           st ^= (st << 5);
           if (st == 0) st = 0x6d2b79f5;
          // Only the low eight bits of the mix survive the cast; the seed byte used cycles with i
          // & 3, so i = 0 uses the lowest byte and i = 1 and i = 5 both use bits 8 to 15.
          out[i] = (byte) ((obf[i + 4] & 0xFF) ^ (st ^ (i * 37) ^ (len * 19) ^ ((seed >>> ((i & 3) << 3)) & 0xFF)));
       }
       return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Format and decoded bytes of one sound, kept so pooled clips can be opened from memory.
     */
    @Environment(value=EnvType.CLIENT)
    private static final class AudioData {
       private final AudioFormat format;
       private final byte[] bytes;

       private AudioData(AudioFormat format, byte[] bytes) {
          this.format = format;
          this.bytes = bytes;
       }
    }

    /**
     * A fixed set of clips for one sound, handed out in turn so rapid repeats can overlap instead
     * of restarting one line.
     */
    @Environment(value=EnvType.CLIENT)
    private static final class ClipPool {
       private final Clip[] clips;
       private int nextIndex = 0;

       private ClipPool(Clip[] clips) {
          this.clips = clips;
       }

       // Hands out the clips round-robin
       private synchronized Clip next() {
          // With four clips and nextIndex 3, this returns clips[3] and wraps the index to 0;
          // synchronization keeps concurrent callers from reading the same index.
          Clip clip = this.clips[this.nextIndex];
          this.nextIndex = (this.nextIndex + 1) % this.clips.length;
          return clip;
       }

       private void close() {
          for (Clip clip : this.clips) {
             SoundManager.closeLine(clip);
          }
       }
    }

}

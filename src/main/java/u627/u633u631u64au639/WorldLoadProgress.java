/*
 * Times a staggered reveal of the enabled modules after each client world change. setWorld resets
 * the start time, sizes the total and per-module durations from the module count and records each
 * module's list position. tick runs with the client, catches world changes (as does the Fabric
 * listener added by register) and updates the overall progress. getEntryProgress delays each
 * module's own ramp by its position. All state is static and shared.
 */
package u627.u633u631u64au639;

import java.util.IdentityHashMap;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents;
import net.minecraft.class_310;
import net.minecraft.class_638;

import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
public final class WorldLoadProgress {
    private static final IdentityHashMap<Module, Integer> indexByEntry = new IdentityHashMap<>();
    private static boolean listenerRegistered = false;
    private static class_638 lastWorld;
    private static long lastTickMillis;
    private static long worldStartMillis;
    private static long totalDurationMillis;
    private static long stepMillis;
    private static float progress;

    private WorldLoadProgress() {
    }

    public static void register() {
        // The guard stops a repeated call from adding the listener twice.
        if (listenerRegistered) return;
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.register((client, world) -> {
            setWorld(world);
        });
        listenerRegistered = true;
    }

    public static void tick(class_310 client) {
        long now = System.currentTimeMillis();
        if (lastTickMillis == 0x0L) {
            lastTickMillis = now;
        }
        lastTickMillis = now;
        // A null client counts as having no world.
        class_638 world = client != null ? client.field_1687 : null;
        if (world != lastWorld) {
            WorldLoadProgress.setWorld(world);
        }
        if (world == null) {
            progress = 0.0f;
            return;
        }
        if (worldStartMillis == 0x0L) {
            worldStartMillis = now;
        }
        // With 10 enabled modules the total is 950 ms, so progress is 0.5 at 475 ms after the
        // start.
        progress = clamp01((float)(now - worldStartMillis) / (float)Math.max(1L, totalDurationMillis));
    }

    public static float getProgress() {
        // For example, a raw progress of 0.25 comes out as 0.15625, while 0.5 stays 0.5.
        return smoothstep(progress);
    }

    public static float getEntryProgress(Module entry) {
        float result;
        if (entry != null && lastWorld != null) {
            Integer index = indexByEntry.get(entry);
            // Modules that were not enabled at the last world change, and the case with no start
            // time, report 1, which counts as fully shown.
            if (index != null && worldStartMillis != 0x0L) {
                long elapsed = Math.max(0L, System.currentTimeMillis() - worldStartMillis);
                if (indexByEntry.size() <= 1) {
                    result = smoothstep(clamp01((float)elapsed / (float)Math.max(1L, stepMillis)));
                } else {
                    // Each entry starts later in proportion to its position in the list.
                    float fraction = (float)index.intValue() / (float)(indexByEntry.size() - 1);
                    // With 10 modules the step is 140 ms, so index 9 gets an offset of 810 ms and
                    // ramps from 810 to 950 ms.
                    float offset = (float)Math.max(0L, totalDurationMillis - stepMillis) * fraction;
                    result = smoothstep(clamp01((float)(elapsed - Math.round(offset)) / (float)Math.max(1L, stepMillis)));
                }
            } else {
                result = 1.0f;
            }
        } else {
            result = 1.0f;
        }
        return result;
    }

    public static boolean isEntryActive(Module entry) {
        // The 0.999 threshold allows for float rounding just below 1.
        return getEntryProgress(entry) >= 0.999f;
    }

    private static void setWorld(class_638 world) {
        lastWorld = world;
        // A zero start time means no world. tick fills it in if it is still zero.
        worldStartMillis = world == null ? 0L : System.currentTimeMillis();
        progress = 0.0f;
        indexByEntry.clear();
        if (world == null) {
            totalDurationMillis = 0L;
            stepMillis = 0L;
            return;
        }
        List<Module> entries = ModuleManager.getModules().stream().filter(Module::isEnabled).toList();
        int count = entries.size();
        // The duration is 500 ms plus 45 ms per module, kept within 500 to 2000. No modules gives
        // 500, and 34 modules (2030) is capped at 2000.
        totalDurationMillis = WorldLoadProgress.clampDuration(500L + count * 45L);
        // Zero or one module takes the whole duration. Otherwise each ramp is the even share held
        // to 140 to 180 ms.
        long step = count <= 1 ? totalDurationMillis : Math.max(140L, Math.min(180L, totalDurationMillis / (long)count));
        stepMillis = Math.max(1L, Math.min(totalDurationMillis, step));
        for (int i = 0; i < entries.size(); i++) {
            // IdentityHashMap keys by object identity, not equals.
            indexByEntry.put(entries.get(i), i);
        }
    }

    private static long clampDuration(long millis) {
        return Math.max(500L, Math.min(2000L, millis));
    }

    private static float clamp01(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    private static float smoothstep(float value) {
        float t = WorldLoadProgress.clamp01(value);
        // This is 3t² − 2t³. It maps 0 to 0 and 1 to 1, with zero slope at both ends.
        return t * t * (3.0f - 2.0f * t);
    }
}

/*
 * Holds one timed notification: its text, kind and creation time, with alpha and animY left public
 * for renderers to ease in place. An entry expires once more than 2500 ms have passed since it was
 * constructed.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One notification entry. The renderers ease alpha and animY in place; animY is -1 until the
 * entry is first positioned.
 */
@Environment(EnvType.CLIENT)
public class Notification {
    private static final long DURATION = 2500L;

    private final String message;
    private final NotificationType type;
    private final long startTime;
    public float alpha = 0.0f;
    public float animY = -1.0f;

    public Notification(String message, NotificationType type) {
        this.message = message;
        this.type = type;
        this.startTime = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }

    public NotificationType getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return DURATION;
    }

    public boolean isDead() {
        // The test is strictly greater, so at exactly 2500 ms elapsed the entry is still alive; a
        // backward jump of the system clock delays expiry.
        return System.currentTimeMillis() - startTime > DURATION;
    }
}

package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Tidies outgoing chat the way a phone keyboard does: the first letter of a message is written as
 * a capital. Commands are sent as typed.
 */
@Environment(EnvType.CLIENT)
public class T9Module extends Module {
    public T9Module() {
        super("T9", Category.UTILITIES);
    }

    public static String process(String message) {
        if (message == null || message.isEmpty() || message.startsWith("/")) {
            return message;
        }
        int first = message.codePointAt(0);
        return new StringBuilder().appendCodePoint(Character.toUpperCase(first))
                .append(message, Character.charCount(first), message.length()).toString();
    }
}

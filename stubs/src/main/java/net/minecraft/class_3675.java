// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3675 {
    public static final class class_306 {
        private final class_307 type;
        private final int code;
        private class_306(class_307 type, int code) { this.type = type; this.code = code; }
        public class_307 method_1442() { return type; }
        public int method_1444() { return code; }
        public String method_1441() { return type.keyName(code); }
    }
    public enum class_307 {
        field_1668("key.keyboard."), field_1672("key.mouse.");
        private final String prefix;
        private final java.util.Map<Integer, class_306> keys = new java.util.HashMap<>();
        class_307(String prefix) { this.prefix = prefix; }
        public class_306 method_1447(int code) {
            class_306 key = keys.get(code);
            if (key == null) { key = new class_306(this, code); keys.put(code, key); KEYS_BY_NAME.put(key.method_1441(), key); }
            return key;
        }
        /**
         * Keys other than letters and digits are named by code here, such as key.keyboard.341,
         * where the game uses names like key.keyboard.left.control.
         */
        String keyName(int code) {
            if (this == field_1672) return prefix + switch (code) { case 0 -> "left"; case 1 -> "right"; case 2 -> "middle"; default -> String.valueOf(code + 1); };
            if (this == field_1668 && (code >= 65 && code <= 90 || code >= 48 && code <= 57)) return prefix + Character.toLowerCase((char) code);
            return prefix + code;
        }
    }
    private static final java.util.Map<String, class_306> KEYS_BY_NAME = new java.util.HashMap<>();
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);
    // finds a key by its translation key ("key.keyboard.w", "key.mouse.left"); unknown names give field_16237
    public static class_306 method_15981(String translationKey) {
        class_306 known = KEYS_BY_NAME.get(translationKey);
        if (known != null) return known;
        for (class_307 type : class_307.values()) {
            if (!translationKey.startsWith(type.prefix)) continue;
            for (int code = -1; code < 400; code++) if (type.keyName(code).equals(translationKey)) return type.method_1447(code);
        }
        return field_16237;
    }
    public static final java.util.Set<Integer> pressedKeys = new java.util.HashSet<>();
    /**
     * Ignores the window and reads pressedKeys; the game asks GLFW for the key's state.
     */
    public static boolean method_15987(long window, int key) { return pressedKeys.contains(key); }
}

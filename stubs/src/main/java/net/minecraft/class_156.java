// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_156 {
    private static final class_158 OPERATING_SYSTEM = new class_158();
    public static class_158 method_668() { return OPERATING_SYSTEM; }
    // the game's OperatingSystem enum opens links in the desktop browser; the stand-in keeps them
    public static class class_158 {
        public final java.util.List<java.net.URI> openedUris = new java.util.ArrayList<>();
        public void method_673(java.net.URI uri) { openedUris.add(uri); }
    }
}

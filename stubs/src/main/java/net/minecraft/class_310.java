// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_638 field_1687;
    public class_315 field_1690 = new class_315();
    public class_636 field_1761;
    public class_437 field_1755;
    public class_702 field_1713 = new class_702();
    private final class_1041 window = new class_1041();
    public boolean paused;
    public boolean method_1493() { return paused; }
    private static class_310 instance;
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_327 field_1772 = new class_327();
    public class_757 field_1773 = new class_757();
    private final class_1144 soundManager = new class_1144();
    public class_1144 method_1483() { return soundManager; }
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }
    public class_1041 method_22683() { return window; }
    public final class_312 field_1729 = new class_312();
    private final class_4074 statusEffectSprites = new class_4074();
    public class_4074 method_18505() { return statusEffectSprites; }
    /**
     * A fixed offline session named Player; the game builds its session from launch arguments.
     */
    private class_320 field_1726 = new class_320("Player", java.util.UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "", java.util.Optional.empty(), java.util.Optional.empty(), class_320.class_321.field_1988);
    public class_320 method_1548() { return field_1726; }
    public java.io.File field_1697 = net.fabricmc.loader.api.FabricLoader.getInstance().getGameDir().toFile();
    public class_309 field_1774 = new class_309();
    private final class_3300 resourceManager = new class_3300();
    private final class_1060 textureManager = new class_1060();
    public class_3300 method_1478() { return resourceManager; }
    public class_1060 method_1531() { return textureManager; }
    /**
     * Sets the screen's fields and calls its init; the game's setScreen also calls removed on the
     * old screen and does more, such as unlocking the cursor.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = window.method_4486();
            screen.field_22790 = window.method_4502();
            screen.field_22793 = field_1772;
            screen.method_25426();
        }
    }
    public class_329 field_1705 = new class_329();
    public boolean windowFocused = true;
    public boolean method_1569() { return windowFocused; }
    private final class_898 entityRenderDispatcher = new class_898();
    public class_898 method_1561() { return entityRenderDispatcher; }
    private final class_276 framebuffer = new class_276(854, 480);
    public class_276 method_1522() { return framebuffer; }
    private final class_9779 renderTickCounter = new class_9779();
    public class_9779 method_61966() { return renderTickCounter; }
    private final class_10151 shaderLoader = new class_10151();
    public class_10151 method_62887() { return shaderLoader; }
    public class_239 field_1765;
    private final class_4599 bufferBuilders = new class_4599();
    public class_4599 method_22940() { return bufferBuilders; }
    public boolean running = true;
    public void method_1592() { running = false; }
    // The stand-in has no client thread loop, so a task handed to it runs at once on the caller.
    public void execute(Runnable task) { task.run(); }
}

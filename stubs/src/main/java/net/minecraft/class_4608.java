// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
    private final class_1043 field_21013;
    // the game's 16x16 overlay: red hurt tint in the upper half, fading white below
    public class_4608() {
        class_1011 image = new class_1011(16, 16);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.method_61941(x, y, y < 8 ? 0xB2FF0000 : (int) ((1.0f - y / 15.0f * 0.75f) * 255.0f) << 24 | 0xFFFFFF);
        field_21013 = new class_1043(image);
        field_21013.method_4524();
    }
}

// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1292 {
    // as the game's StringHelper.formatTicks: mm:ss, or hh:mm:ss from an hour on
    public static class_2561 method_5577(class_1293 effect, float multiplier, float tickRate) {
        if (effect.method_48559()) return class_2561.method_43470("\u221e");
        int seconds = (int) Math.floor((int) Math.floor(effect.method_5584() * multiplier) / tickRate);
        int hours = seconds / 3600, minutes = seconds / 60 % 60;
        String text = hours > 0 ? String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds % 60) : String.format(java.util.Locale.ROOT, "%02d:%02d", minutes, seconds % 60);
        return class_2561.method_43470(text);
    }
    public static boolean method_5576(class_1309 entity) { return entity.method_6059(class_1294.field_5917) || entity.method_6059(class_1294.field_5927); }
    public static int method_5575(class_1309 entity) { int haste = 0, conduit = 0; if (entity.method_6059(class_1294.field_5917)) haste = entity.method_6112(class_1294.field_5917).method_5578(); if (entity.method_6059(class_1294.field_5927)) conduit = entity.method_6112(class_1294.field_5927).method_5578(); return Math.max(haste, conduit); }
}

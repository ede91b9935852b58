// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_355 {
    public void method_1919(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective) { context.drawCalls.add("playerList " + scaledWindowWidth + " " + objective); }
}

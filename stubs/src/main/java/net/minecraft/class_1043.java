// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1043 extends class_1044 {
    public final class_1011 image;
    public class_1043(class_1011 image) { this.image = image; }
    public class_1011 method_4525() { return image; }
    public void method_4524() { com.mojang.blaze3d.systems.RenderSystem.calls.add("upload texture " + method_4624() + " " + image.width + "x" + image.height); }
}

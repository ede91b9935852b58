// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_745 extends class_742 {
    public class_745(class_638 world, com.mojang.authlib.GameProfile profile) { super(world, profile); }
}

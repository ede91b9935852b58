// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_742 extends class_1657 {
    // the skin the server sent; without one the game falls back to the default skin for the UUID
    public class_8685 skinTextures;
    public class_8685 method_52814() { return skinTextures != null ? skinTextures : class_1068.method_4648(method_5667()); }
    public class_742() { }
    public class_742(class_638 world, com.mojang.authlib.GameProfile profile) { this.gameProfile = profile; this.uuid = profile.getId(); }
}

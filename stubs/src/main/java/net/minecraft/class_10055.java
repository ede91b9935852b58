// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10055 extends class_10034 {
    public boolean field_53542;
    // visibility of the outer skin layers, copied from the player's model-part options
    public boolean field_53530, field_53531, field_53543, field_53544, field_53545, field_53546;
    public int field_53528;
}

// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_583<S> extends class_3879 {
    public S posedState;
    public void method_62110(S state) { posedState = state; }
}

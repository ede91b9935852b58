// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4185 extends class_4264 {
    // the game takes a ButtonWidget.PressAction, handed the pressed button
    private final java.util.function.Consumer<class_4185> onPress;
    protected class_4185(int x, int y, int width, int height, class_2561 message, java.util.function.Consumer<class_4185> onPress) { super(x, y, width, height, message); this.onPress = onPress; }
    @Override public void method_25306() { onPress.accept(this); }
}

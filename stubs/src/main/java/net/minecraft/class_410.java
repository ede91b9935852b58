// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_410 extends class_437 {
    // the game takes a fastutil BooleanConsumer; the answer (true = yes) goes to it
    public final java.util.function.Consumer<Boolean> callback;
    public final class_2561 message, yesText, noText;
    public class_410(java.util.function.Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
        this.callback = callback; this.message = message; this.yesText = yesText; this.noText = noText;
    }
}

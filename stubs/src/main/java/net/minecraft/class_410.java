// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_410 extends class_437 {
    // the game takes a fastutil BooleanConsumer for the answer (true = yes)
    public class_410(java.util.function.Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
    }
}

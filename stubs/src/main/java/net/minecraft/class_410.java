// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_410 extends class_437 {
    private final java.util.function.Consumer<Boolean> callback;
    private final class_2561 yesText, noText;

    // the game takes a fastutil BooleanConsumer for the answer (true = yes)
    public class_410(java.util.function.Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
        this.callback = callback;
        this.yesText = yesText;
        this.noText = noText;
    }

    // the yes and no buttons side by side below a short message, as the game lays them out; a press answers
    @Override protected void method_25426() {
        method_37067();
        int y = field_22790 / 6 + 96;
        children.add(new class_4185(field_22789 / 2 - 155, y, 150, 20, yesText, button -> callback.accept(true)));
        children.add(new class_4185(field_22789 / 2 + 5, y, 150, 20, noText, button -> callback.accept(false)));
    }
}

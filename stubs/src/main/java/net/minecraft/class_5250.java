// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

/**
 * Formattings only pile up in a list here; the game folds them into a Style, a new colour
 * replacing the old.
 */
public class class_5250 implements class_2561 {
    protected String content;
    public class_5250(String content) { this.content = content; }
    public final java.util.List<class_124> formattings = new java.util.ArrayList<>();
    public final java.util.List<class_2561> siblings = new java.util.ArrayList<>();
    @Override public String getString() { StringBuilder text = new StringBuilder(content); for (class_2561 sibling : siblings) text.append(sibling.getString()); return text.toString(); }
    public class_5250 method_27692(class_124 formatting) { formattings.add(formatting); return this; }
    public class_5250 method_27695(class_124... formattings) { this.formattings.addAll(java.util.List.of(formattings)); return this; }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    @Override public String toString() { return getString(); }
}

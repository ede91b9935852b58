// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1144 {
    public final java.util.List<class_1145> listeners = new java.util.ArrayList<>();
    public void method_4878(class_1145 listener) { listeners.add(listener); }
    public final java.util.List<class_1113> playedSounds = new java.util.ArrayList<>();
    public void method_4873(class_1113 sound) { playedSounds.add(sound); for (class_1145 listener : listeners) listener.method_4884(sound, null, 16.0f); }
}

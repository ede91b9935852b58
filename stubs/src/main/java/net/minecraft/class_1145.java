// Stand-in for the host (SoundInstanceListener): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_1145 {
    void method_4884(class_1113 sound, class_1146 soundSet, float range);
}

// Stand-in for the host (SoundEvent): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;
    public class_3414(class_2960 id) { this.id = id; }
    public class_2960 comp_3319() { return id; }
    @Override public String toString() { return id.toString(); }
}

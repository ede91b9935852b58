// Stand-in for the host (SimpleParticleType): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final String name;
    public class_2400(String name) { this.name = name; }
    @Override public String toString() { return name; }
}

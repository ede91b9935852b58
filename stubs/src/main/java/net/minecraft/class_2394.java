// Stand-in for the host (ParticleEffect): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_2394 {
}

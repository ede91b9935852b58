// Stand-in for the host (Packet): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_2596<T> {
}

// Stand-in for the host (ComponentType): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_9331<T> {
}

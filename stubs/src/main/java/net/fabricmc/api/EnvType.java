// Stand-in for the host (Fabric loader API): only what the mod's files use.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}

// Stand-in for the host (Blaze3D GL state manager): only what the mod's files use; it paints nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4535 {
        SRC_ALPHA(770);
        public final int value;
        class_4535(int value) { this.value = value; }
    }

    public enum class_4534 {
        ONE(1);
        public final int value;
        class_4534(int value) { this.value = value; }
    }
}

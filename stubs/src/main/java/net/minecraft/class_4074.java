// Stand-in for the host (StatusEffectSpriteManager): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4074 {
    // an effect's sprite carries the effect's registry id, as in the mob_effects atlas; unregistered effects get the missing sprite
    public class_1058 method_18663(class_6880<class_1291> effect) {
        class_2960 id = class_7923.field_41174.method_10221(effect.comp_349());
        return new class_1058(id != null ? id : class_2960.method_60656("missingno"));
    }
}

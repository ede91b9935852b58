/*
 * Appends this mod's shader keys to a static List held by class_10142 as soon as that class
 * finishes static initialization. The list field is found by reflection. Each listed holder class
 * is then initialized and scanned for static class_10156 fields, and every non-null key not yet in
 * the list is added. Any exception aborts the rest of the registration and is only printed.
 */
package com.miritec.mixin.client;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_10156;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.BlurredRectShape;
import u627.u62cu62fu64au62f.Circle;
import u627.u62cu62fu64au62f.PillBackground;
import u627.u62cu62fu64au62f.BorderShader;
import u627.u62cu62fu64au62f.MsdfText;
import u627.u62cu62fu64au62f.HueSliderShape;
import u627.u62cu62fu64au62f.GradientRect;
import u627.u62cu62fu64au62f.Box3d;
import u627.u62cu62fu64au62f.RectangleShape;
import u627.u62cu62fu64au62f.TexturedRectShape;
import u627.u62cu62fu64au62f.PillBlur;
import u627.u62cu62fu64au62f.BlockOverlayModule;
import u627.u633u631u64au639.BlinkLineShaders;
import u627.u633u631u64au639.ShaderKeys;
import u627.u639u638u64au645.GlowModule;

/**
 * Реестр наших шейдеров: добавляет их ключи в ShaderProgramKeys.ALL.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_10142.class)
public class ShaderProgramKeysMixin {
    /**
     * The TAIL of the static initializer runs after class_10142 has assigned its own static
     * fields, so the list already exists here.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void plintus$registerCustomShaders(CallbackInfo ci) {
        try {
            Field allField = findAllField();
            if (allField == null) {
                System.err.println("[MiriTec] Failed to find ShaderProgramKeys.ALL field");
                return;
            }
            allField.setAccessible(true);
            // Reads the static field's current value and adds to that same list object, so the
            // list has to accept add.
            List<class_10156> all = (List<class_10156>) allField.get(null);

            Class<?>[] shaderHolderClasses = new Class<?>[] {
                    TexturedRectShape.class,
                    BlurredRectShape.class,
                    Circle.class,
                    PillBackground.class,
                    GradientRect.class,
                    RectangleShape.class,
                    MsdfText.class,
                    BorderShader.class,
                    Box3d.class,
                    PillBlur.class,
                    HueSliderShape.class,
                    BlinkLineShaders.class,
                    ShaderKeys.class,
                    GlowModule.class,
                    BlockOverlayModule.class
            };

            // Initializes every holder first so their static keys are assigned before the scan
            // reads them; a failure on one class is logged and the loop goes on.
            for (Class<?> clazz : shaderHolderClasses) {
                try {
                    Class.forName(clazz.getName(), true, clazz.getClassLoader());
                } catch (ClassNotFoundException e) {
                    System.err.println("[MiriTec] Failed to load shader holder class: " + clazz.getName());
                }
            }

            for (Class<?> clazz : shaderHolderClasses) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_10156.class) {
                        field.setAccessible(true);
                        class_10156 key = (class_10156) field.get(null);
                        // Skips null keys and any key already present, whether it is vanilla's own
                        // or was reached through two holders.
                        if (key != null && !all.contains(key)) {
                            all.add(key);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first static field of class_10142 whose type is a List, in getDeclaredFields
     * order, or null when there is none.
     */
    private static Field findAllField() {
        for (Field field : class_10142.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && List.class.isAssignableFrom(field.getType())) {
                return field;
            }
        }
        return null;
    }
}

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

import u627.u62cu62fu64au62f.u621u62au627u628u646u625;
import u627.u62cu62fu64au62f.u622u648u630u644u636u62au621;
import u627.u62cu62fu64au62f.u62cu627u645u638u643u630u634;
import u627.u62cu62fu64au62f.u62cu648u639u62du62cu624u62c;
import u627.u62cu62fu64au62f.u62du62du62cu622u62fu646;
import u627.u62cu62fu64au62f.u62fu62cu630u633u634u647u62du627;
import u627.u62cu62fu64au62f.u636u644u63au643u646u630;
import u627.u62cu62fu64au62f.u638u641u642u635u628u642u631u634u628;
import u627.u62cu62fu64au62f.u638u642u62cu626u638u642u649;
import u627.u62cu62fu64au62f.u641u637u630u62bu642u636u644u637;
import u627.u62cu62fu64au62f.u644u644u642u62du643u635u647u638u621;
import u627.u62cu62fu64au62f.u645u648u646u649u644u628;
import u627.u633u631u64au639.u635u62au634u632u643u621;
import u627.u633u631u64au639.u638u635u646u649u62cu645u624u62c;
import u627.u639u638u64au645.u641u626u621u639u622u629u63a;

/**
 * Реестр наших шейдеров: добавляет их ключи в ShaderProgramKeys.ALL.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_10142.class)
public class ShaderProgramKeysMixin {
    /**
     * Runs at the end of the static initializer, so the vanilla keys are already in the list when
     * these are appended.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void plintus$registerCustomShaders(CallbackInfo ci) {
        try {
            // Takes the first static field whose type is a List. If class_10142 declares several,
            // reflection order decides which one is used.
            Field allField = findAllField();
            if (allField == null) {
                System.err.println("[MiriTec] Failed to find ShaderProgramKeys.ALL field");
                return;
            }
            allField.setAccessible(true);
            // The list is changed in place. If it rejects add, the exception reaches the outer
            // catch and no later keys are registered.
            List<class_10156> all = (List<class_10156>) allField.get(null);

            Class<?>[] shaderHolderClasses = new Class<?>[] {
                    u641u637u630u62bu642u636u644u637.class,
                    u621u62au627u628u646u625.class,
                    u622u648u630u644u636u62au621.class,
                    u62cu627u645u638u643u630u634.class,
                    u636u644u63au643u646u630.class,
                    u638u642u62cu626u638u642u649.class,
                    u62du62du62cu622u62fu646.class,
                    u62cu648u639u62du62cu624u62c.class,
                    u638u641u642u635u628u642u631u634u628.class,
                    u644u644u642u62du643u635u647u638u621.class,
                    u62fu62cu630u633u634u647u62du627.class,
                    u635u62au634u632u643u621.class,
                    u638u635u646u649u62cu645u624u62c.class,
                    u641u626u621u639u622u629u63a.class,
                    u645u648u646u649u644u628.class
            };

            for (Class<?> clazz : shaderHolderClasses) {
                try {
                    // Initializes every holder class before any of its fields is read. A failure
                    // is logged, and the loop moves on to the next holder.
                    Class.forName(clazz.getName(), true, clazz.getClassLoader());
                } catch (ClassNotFoundException e) {
                    System.err.println("[MiriTec] Failed to load shader holder class: " + clazz.getName());
                }
            }

            for (Class<?> clazz : shaderHolderClasses) {
                for (Field field : clazz.getDeclaredFields()) {
                    // Only static fields declared with exactly class_10156 as their type are
                    // collected.
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_10156.class) {
                        field.setAccessible(true);
                        class_10156 key = (class_10156) field.get(null);
                        // Null keys are skipped, and an equal key is never added twice, even when
                        // holders share it.
                        if (key != null && !all.contains(key)) {
                            all.add(key);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reflective failures are printed and swallowed, so initialization of class_10142
            // still completes. Keys added before the failure stay in the list.
            e.printStackTrace();
        }
    }

    private static Field findAllField() {
        for (Field field : class_10142.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && List.class.isAssignableFrom(field.getType())) {
                return field;
            }
        }
        return null;
    }
}

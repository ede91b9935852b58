/*
 * Checks values that the mixins read from the registered modules, with the mod started once
 * against a temporary game directory. Gamma and sky and fog settings are read through their
 * getters, while the camera's distance smoothing is run by invoking CameraMixin's onUpdateTail on
 * a PatchedCamera subclass for 30 frames.
 */
package u627.u639u638u64au645;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;

import com.miritec.mixin.client.CameraMixin;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.ModEntry;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.ModuleManager;

/** The values the mixins read from the registered modules (the stand-in applies no mixins). */
class SettingsReadByMixinsTest {
    /**
     * Static so that the static start-up can point the game directory at it.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void startTheMod() {
        // Set before ModEntry initialises, so the mod sees the temporary folder as its game
        // directory.
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
    }

    @Test
    void gammaCapsTheGammaOptionAndLeavesTheRestToNightVision() {
        GammaModule gamma = ModuleManager.getModule(GammaModule.class);
        gamma.gammaStrength.setValue(2.0f);
        // At strength 2.0 the gamma option gets 2.0 as it is, and night vision adds 0.
        assertEquals(2.0, gamma.getEffectiveGammaValue(), 1e-6);
        assertEquals(0.0f, gamma.getNightVisionBoost());

        // At the setting's maximum the gamma option is held at MAX_EFFECTIVE_GAMMA, and the night
        // vision boost reaches 1.0.
        gamma.gammaStrength.setValue(gamma.gammaStrength.getMax());
        assertEquals(GammaModule.MAX_EFFECTIVE_GAMMA, gamma.getEffectiveGammaValue(), 1e-6);
        assertEquals(1.0f, gamma.getNightVisionBoost(), 1e-6);
    }

    @Test
    void customWorldGivesSkyAndFogColoursWithoutAlphaUnlessTheSkyboxIsOn() {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        customWorld.skyColor.setValue(0xFF112233);
        customWorld.fogColor.setValue(0x80445566);
        // The alpha byte is dropped whatever its value: 0xFF112233 gives 0x112233, and 0x80445566
        // gives 0x445566.
        assertEquals(0x112233, customWorld.getSkyColor());
        assertEquals(0x445566, customWorld.getFogColor());
        assertTrue(customWorld.usesSkyColor());

        // With the skybox on, isSkyboxEnabled turns true and usesSkyColor turns false.
        customWorld.skybox.setValue(true);
        assertTrue(customWorld.isSkyboxEnabled());
        assertFalse(customWorld.usesSkyColor());
    }

    /** The camera of the patched game, with nothing in the way: it records the distance it is pulled back by. */
    private static final class PatchedCamera extends CameraMixin {
        /**
         * The overrides keep the camera from moving and record the distance passed to method_19318
         * in this field.
         */
        float distance;

        @Override
        protected void method_19325(float yaw, float pitch) {
        }

        @Override
        protected void method_19327(double x, double y, double z) {
        }

        @Override
        protected float method_19318(float startingDx) {
            // Records the distance and returns it unchanged, as if no block cut it short.
            distance = startingDx;
            return startingDx;
        }

        @Override
        public class_243 method_19326() {
            return class_243.field_1353;
        }
    }

    @Test
    void theThirdPersonCameraDistanceSettlesAtItsTargetAtTheDefaultSharpness() throws ReflectiveOperationException {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        // AnimationModule is on for this run, set silently.
        ModuleManager.getModule(AnimationModule.class).setEnabledSilent(true);
        PatchedCamera camera = new PatchedCamera();
        // onUpdateTail is found on CameraMixin and invoked on the subclass with the world, the
        // player, true, false, 1 and a cancellable callback.
        Method update = CameraMixin.class.getDeclaredMethod("onUpdateTail", class_1922.class, class_1297.class,
                boolean.class, boolean.class, float.class, CallbackInfo.class);
        update.setAccessible(true);
        for (int frame = 0; frame < 30; frame++) {
            float before = camera.distance;
            update.invoke(camera, client.field_1687, client.field_1724, true, false, 1f, new CallbackInfo("update", true));
            // Each frame must raise the distance strictly and never past 4, so it approaches 4
            // from below without overshooting.
            assertTrue(camera.distance > before && camera.distance <= 4f, "frame " + frame + ": " + camera.distance);
        }
        // After 30 frames the distance must be within 0.01 of 4.
        assertEquals(4f, camera.distance, 0.01f);
    }
}

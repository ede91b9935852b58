package u627.u639u638u64au645;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import u627.u62cu62fu64au62f.ModEntry;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.ModuleManager;

/** The values the mixins read from the registered modules (the stand-in applies no mixins). */
class SettingsReadByMixinsTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void startTheMod() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
    }

    @Test
    void gammaCapsTheGammaOptionAndLeavesTheRestToNightVision() {
        GammaModule gamma = ModuleManager.getModule(GammaModule.class);
        gamma.gammaStrength.setValue(2.0f);
        assertEquals(2.0, gamma.getEffectiveGammaValue(), 1e-6);
        assertEquals(0.0f, gamma.getNightVisionBoost());

        gamma.gammaStrength.setValue(gamma.gammaStrength.getMax());
        assertEquals(GammaModule.MAX_EFFECTIVE_GAMMA, gamma.getEffectiveGammaValue(), 1e-6);
        assertEquals(1.0f, gamma.getNightVisionBoost(), 1e-6);
    }

    @Test
    void customWorldGivesSkyAndFogColoursWithoutAlphaUnlessTheSkyboxIsOn() {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        customWorld.skyColor.setValue(0xFF112233);
        customWorld.fogColor.setValue(0x80445566);
        assertEquals(0x112233, customWorld.getSkyColor());
        assertEquals(0x445566, customWorld.getFogColor());
        assertTrue(customWorld.usesSkyColor());

        customWorld.skybox.setValue(true);
        assertTrue(customWorld.isSkyboxEnabled());
        assertFalse(customWorld.usesSkyColor());
    }
}

package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * How the cape moves: the game's own swing, or the cloth simulation.
 */
@Environment(EnvType.CLIENT)
public enum CapeMovement {
    VANILLA,
    BASIC_SIMULATION_3D
}

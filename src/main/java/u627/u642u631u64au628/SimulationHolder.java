package u627.u642u631u64au628;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_742;

import u627.u641u631u64au62f.Vector3;

/**
 * A player that carries its own cape simulation (the player class implements it through a mixin).
 */
@Environment(EnvType.CLIENT)
public interface SimulationHolder {
    PlayerSimulation getSimulation();

    void setSimulation(PlayerSimulation simulation);

    Vector3 getLastPlayerAnimatorPosition();

    void setLastPlayerAnimatorPosition(Vector3 position);

    UUID getWCUUID();

    void setDirty();

    /**
     * Makes a simulation of {@code parts} points if there is none or it has another size, and
     * hands it the gravity setting.
     */
    default void updateSimulation(int parts, CapeMovement movement, float gravity, float height, float strave) {
        if (movement == CapeMovement.VANILLA) {
            this.setSimulation(null);
            return;
        }
        PlayerSimulation simulation = this.getSimulation();
        if (simulation == null || simulation.getPartCount() != parts) {
            simulation = new PlayerSimulation(parts);
            this.setSimulation(simulation);
        }
        simulation.setGravity(gravity);
    }

    /**
     * One step: the player's movement since the last step drags the cloth the other way (height
     * scales the vertical part, strave the sideways part), then the cloth settles.
     */
    default void simulate(class_742 player, float height, float strave) {
        PlayerSimulation simulation = this.getSimulation();
        if (simulation == null) {
            return;
        }
        Vector3 now = new Vector3((float) player.method_23317(), (float) player.method_23318(), (float) player.method_23321());
        Vector3 last = this.getLastPlayerAnimatorPosition();
        this.setLastPlayerAnimatorPosition(now);
        double yaw = Math.toRadians(player.method_36454());
        float dx = now.x() - last.x(), dz = now.z() - last.z();
        // World movement turned into the player's frame: forward is +z of the body, side is x.
        float forward = (float) (-dx * Math.sin(yaw) + dz * Math.cos(yaw));
        float side = (float) (dx * Math.cos(yaw) + dz * Math.sin(yaw));
        if (Math.abs(forward) + Math.abs(side) < 4.0f) {
            simulation.applyMovement(new Vector3(-side * strave, (now.y() - last.y()) * height, forward));
        }
        simulation.step();
    }
}

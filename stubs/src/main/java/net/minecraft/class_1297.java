// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public enum class_5529 {
        field_26998, field_26999;
    }

    // plain state the members below read and write
    public int entityId;
    public class_243 position = new class_243(0.0, 0.0, 0.0);
    public class_243 velocity = new class_243(0.0, 0.0, 0.0);
    public float yaw, pitch;
    public boolean sprinting, sneaking, onGround, touchingWater, submergedInWater;
    public class_1297 vehicle;
    public class_5529 removalReason;
    public final List<Byte> handledStatuses = new ArrayList<>();
    public boolean field_5960;
    public boolean field_5976;
    public float field_6017;

    public double field_6014, field_6036, field_5969;
    public float height = 1.8f;
    public class_243 method_19538() { return position; }
    public boolean method_5805() { return removalReason == null; }
    public Iterable<class_1799> method_5661() { return java.util.List.of(); }
    public float method_17682() { return height; }
    public int method_5628() { return entityId; }
    public void method_5838(int id) { entityId = id; }
    public double method_23317() { return position.field_1352; }
    public double method_23318() { return position.field_1351; }
    public double method_23321() { return position.field_1350; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public float method_36454() { return yaw; }
    public void method_5719(class_1297 other) { position = other.position; yaw = other.yaw; pitch = other.pitch; }
    /**
     * Adds the movement outright, with no collision, step-up or onGround update as the game's move
     * does.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        position = new class_243(position.field_1352 + movement.field_1352, position.field_1351 + movement.field_1351, position.field_1350 + movement.field_1350);
    }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5715() { return sneaking; }
    public boolean method_24828() { return onGround; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_5799() { return touchingWater; }
    public boolean method_5869() { return submergedInWater; }
    public void method_5711(byte status) { handledStatuses.add(status); }
    public void method_31745(class_5529 reason) { removalReason = reason; }
    public void method_5879(float yaw) { }
    public boolean method_5810() { return true; }
    public boolean method_30948() { return false; }
    /**
     * Skips the game's check that the two entities are not joined through a vehicle.
     */
    public boolean method_30949(class_1297 other) { return other.method_30948(); }
    public boolean method_30632(class_2338 pos, class_2680 state) { return true; }
    /**
     * Only this entity moves, by the raw offset times 0.05, while the game normalizes the offset,
     * ignores offsets under 0.01 and pushes both entities apart.
     */
    public void method_5697(class_1297 other) {
        velocity = new class_243(velocity.field_1352 + (method_23317() - other.method_23317()) * 0.05, velocity.field_1351, velocity.field_1350 + (method_23321() - other.method_23321()) * 0.05);
    }
    public float width = 0.6f;
    public class_1299<?> entityType = new class_1299<>("Entity");
    public class_1299<?> method_5864() { return entityType; }
    public class_2561 method_5477() { return method_5864().method_5897(); }
    public boolean method_7325() { return false; }
    public class_238 method_5829() { return new class_238(method_23317() - width / 2, method_23318(), method_23321() - width / 2, method_23317() + width / 2, method_23318() + height, method_23321() + width / 2); }
    public class_2338 method_24515() { return class_2338.method_49638(position); }
    public double method_5649(double x, double y, double z) { double dx = method_23317() - x, dy = method_23318() - y, dz = method_23321() - z; return dx * dx + dy * dy + dz * dz; }
    public float field_5982, field_6004;
    public float method_5705(float tickDelta) { return tickDelta == 1.0f ? yaw : field_5982 + (yaw - field_5982) * tickDelta; }
    public float method_5695(float tickDelta) { return tickDelta == 1.0f ? pitch : field_6004 + (pitch - field_6004) * tickDelta; }
    public double method_5858(class_1297 other) { return position.method_1025(other.position); }
    public boolean invisible, swimming;
    public java.util.UUID uuid = java.util.UUID.randomUUID();
    public boolean method_31481() { return removalReason != null; }
    public class_5529 method_35049() { return removalReason; }
    public float method_43078() { return 0.0f; }
    public float method_5791() { return 0.0f; }
    public float method_36455() { return pitch; }
    public boolean method_5767() { return invisible; }
    public boolean method_18276() { return sneaking; }
    public boolean method_5681() { return swimming; }
    public float method_5751() { return height * 0.85f; }
    public java.util.UUID method_5667() { return uuid; }
}

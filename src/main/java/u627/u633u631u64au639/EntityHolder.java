/*
 * Client-only interface for an object that carries a class_1297 value, set with plintus$setEntity
 * and read back with plintus$getEntity.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

@Environment(value=EnvType.CLIENT)
public interface EntityHolder {
    public void plintus$setEntity(class_1297 entity);

    public class_1297 plintus$getEntity();
}

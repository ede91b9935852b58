/*
 * Draws a cape on the client's own player as a layer of the player model. method_4199 returns
 * early unless CapeSimulationSettings is registered and enabled, a local player exists, the
 * state's field_53528 matches that player's method_5628, method_5767 is false, and the chest-slot
 * check passes. It then pushes the matrix stack, applies the field_3391 part transform, may shift
 * the origin, and has CapeMesh draw the module's selected texture at the frame's tick progress.
 */
package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

import u627.u633u631u64au639.EntityHolder;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
public class CapeFeatureRenderer extends class_3887<class_10055, class_591> {

    public CapeFeatureRenderer(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                              class_10055 state, float limbAngle, float limbDistance) {
        CapeSimulationSettings capeModule = ModuleManager.getModule(CapeSimulationSettings.class);
        if (capeModule == null || !capeModule.isEnabled()) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        // States rendered for any other player fail this id comparison, so only the local player's
        // model gets a cape.
        if (state.field_53528 != client.field_1724.method_5628()) return;
        float tickProgress = client.method_61966().method_60637(true);


        class_742 player = client.field_1724;

        if (player.method_5767()) return;

        // No cape while wearing an elytra in the chest slot.
        if (((EntityHolder) state).plintus$getEntity() instanceof class_1309 livingEntity) {
            if (livingEntity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)) return;
        }


        // This push must stay paired with the pop at the end, or the part transform and the offset
        // would carry into later layers.
        matrices.method_22903();


        (this.method_17165()).field_3391.method_22703(matrices);


        // The offset of 0.053125 down and 0.06875 along z applies only when method_18276 holds and
        // both other flags are false.
        if (player.method_18276() && !player.method_5681() && !player.method_5765()) {
            matrices.method_46416(0f, -0.053125f, 0.06875f);
        }

        // The texture lives in the miritec namespace under the module's selected path.
        CapeMesh.draw(matrices, vertexConsumers, light, class_2960.method_60655("miritec", capeModule.getSelectedCapePath()), null, player, capeModule, tickProgress);

        matrices.method_22909();
    }
}

package u627.u633u631u64au639;

import com.miritec.mixin.client.PlayerEntityRendererAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public final class PlayerModelSetup {
    private static final float EYE_OFFSET = 0.1F;
    private static final float MODEL_Y_OFFSET = -1.501F;

    private PlayerModelSetup() {
    }

    // Applies the same transforms as the player renderer and poses the model for the given player.
    public static PreparedPlayer prepareState(class_4587 matrices, class_742 player, float tickDelta, class_243 cameraPos) {
        // Returns null when the renderer for this player is not a class_1007, so callers must
        // handle a null result.
        if (!(class_310.method_1551().method_1561().method_3953(player) instanceof class_1007 renderer)) {
            return null;
        }
        class_10055 renderState = renderer.method_62608();
        renderer.method_62604(player, renderState, tickDelta);
        class_243 worldOffset = renderer.method_23206(renderState);
        // Moves to the render-state position relative to the camera, plus the renderer's own
        // offset, so the model lands where the renderer would draw the player.
        matrices.method_22904(renderState.field_53325 - cameraPos.field_1352 + worldOffset.field_1352, renderState.field_53326 - cameraPos.field_1351 + worldOffset.field_1351, renderState.field_53327 - cameraPos.field_1350 + worldOffset.field_1350);
        // Applies only in the class_4050.field_18078 pose with a direction set. It shifts the body
        // back along that direction by field_53331 minus EYE_OFFSET.
        if (renderState.method_62613(class_4050.field_18078) && renderState.field_53463 != null) {
            float shift = renderState.field_53331 - EYE_OFFSET;
            matrices.method_46416(-renderState.field_53463.method_10148() * shift, 0.0F, -renderState.field_53463.method_10165() * shift);
        }
        float scale = renderState.field_53453;
        matrices.method_22905(scale, scale, scale);
        PlayerEntityRendererAccessor accessor = (PlayerEntityRendererAccessor) renderer;
        accessor.plintus$setupTransforms(renderState, matrices, renderState.field_53446, scale);
        // Flips X and Y before the model scale and the MODEL_Y_OFFSET lift. The order matches the
        // renderer's own transform sequence.
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        accessor.plintus$scale(renderState, matrices);
        matrices.method_46416(0.0F, MODEL_Y_OFFSET, 0.0F);
        class_591 model = renderer.method_4038();
        model.method_62110(renderState);
        return new PreparedPlayer(renderState, model);
    }

    @Environment(EnvType.CLIENT)
    public record PreparedPlayer(class_10055 state, class_591 model) {
    }
}

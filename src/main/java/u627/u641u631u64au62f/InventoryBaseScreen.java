/*
 * Subclasses class_490 for the client only, passing the player to the parent constructor and
 * keeping the parent's method_25426 behaviour. Four overrides have empty bodies and skip the
 * parent code, and method_25421 always returns false.
 */
package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_332;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public class InventoryBaseScreen extends class_490 {
    public InventoryBaseScreen(class_1657 player) {
        super(player);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    /**
     * With no super call, none of the parent's method_25394 work runs.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }

    /**
     * Fixed result, independent of any screen state.
     */
    public boolean method_25421() {
        return false;
    }
}

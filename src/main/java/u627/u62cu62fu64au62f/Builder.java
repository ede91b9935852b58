/*
 * Reusable builder base: reset() runs at construction and after each _build(), so every build()
 * starts from fresh state.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public abstract class Builder<T> {
    public Builder() { reset(); }
    public final T build() {
        T output = _build();
        reset();
        return output;
    }

    protected abstract void reset();
    protected abstract T _build();
}

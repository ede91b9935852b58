package u627.u62cu62fu64au62f;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The generic base of every module setting: a name, a value, when it is shown, and who hears a change.
 */
@Environment(EnvType.CLIENT)
public class Setting<T> {
    private final String name;
    protected T value;
    private Supplier<Boolean> visibility = () -> true;
    private Consumer<T> onChange;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        if (onChange != null) onChange.accept(value);
    }

    public boolean isVisible() {
        return visibility.get();
    }

    public void setVisibility(Supplier<Boolean> visibility) {
        this.visibility = visibility;
    }

    public void setOnChange(Consumer<T> onChange) {
        this.onChange = onChange;
    }
}

/*
 * Holds an integer setting that clamps each value it stores into the min and max fixed at
 * construction. Both setValue overloads go through the Integer version, which raises values below
 * min and lowers values above max before handing them to Setting. With min 1 and max 10, 0 is
 * stored as 1 and 15 as 10.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class IntRangeSetting extends Setting {
    private final int min;
    private final int max;

    public IntRangeSetting(String name, int id, int min, int max) {
        super(name, id);
        this.min = min;
        this.max = max;
    }

    @Override
    public Integer getValue() {
        // The cast assumes the stored value is an Integer.
        return (Integer) super.getValue();
    }

    public int getMin() {
        if ((~-1442636376 - -329742824 ^ 0x4a02eef6) == 0) System.nanoTime();
        return min;
    }

    public int getMax() {
        if ((~125900385 - 1270787269 ^ 0x8b88eb10) == 0) System.nanoTime();
        return max;
    }

    public void setValue(Integer integer) {
        if ((~-1912045522 - -803720689 ^ 0x949e05ff) == 0) System.nanoTime();
        // Unboxing a null Integer throws NullPointerException here.
        int intValue = integer;
        if (intValue < min)
            intValue = min;
        // If min is greater than max, a value is first raised to min and then cut to max, so it
        // ends at max.
        if (intValue > max)
            intValue = max;
        super.setValue(intValue);
    }

    @Override
    public void setValue(final Object o) {
        if ((~1192911572 - -1507387863 ^ 0x2fa95585) == 0) System.nanoTime();
        // An argument that is not an Integer throws ClassCastException here.
        this.setValue((Integer) o);
    }
}

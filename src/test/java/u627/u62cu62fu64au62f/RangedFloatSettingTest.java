/*
 * Setting a value clamps it into range and snaps it to the step, and the listener is told the
 * stored result.
 */
package u627.u62cu62fu64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class RangedFloatSettingTest {

    @Test
    void clampsIntoRangeRoundsToStepAndReportsTheStoredValue() {
        // The range is 1 to 20 in steps of 0.5. So 25 clamps to 20, -3 to 1, and 7.3 snaps to 7.5.
        // The Object overload follows the same path, and the listener hears the three stored
        // values.
        RangedFloatSetting setting = new RangedFloatSetting("threshold", 15f, 1f, 20f, 0.5f);
        List<Object> heard = new ArrayList<>();
        setting.setOnChange(heard::add);

        setting.setValue(25f);
        assertEquals(20f, setting.getValue());
        setting.setValue(-3f);
        assertEquals(1f, setting.getValue());
        setting.setValue((Object) 7.3f);
        assertEquals(7.5f, setting.getValue());
        assertEquals(List.of(20f, 1f, 7.5f), heard);
    }
}

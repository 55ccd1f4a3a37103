/*
 * Plain JUnit checks of CountModel and CountModelLine formatting, run without Robolectric.
 */
package abs.eca.model;

import static org.junit.Assert.assertEquals;

import abs.eca.R;
import abs.eca.util.ABSDateUtils;

import org.junit.Test;

import java.time.LocalDate;

/**
 * The header and line rules that the counts screen rests on.
 */
public class ModelRulesTest {

    @Test
    public void countHeaderShowsDayWithFullMonth() {
        CountModel model = new CountModel();
        model.setDeliveryDate(ABSDateUtils.fromLocalDateToLong(LocalDate.of(2026, 12, 17)));
        assertEquals("17 December", model.getDayAndFullMonth());
    }

    @Test
    public void cleanReturnTextAndColourFollowTheQuantity() {
        CountModelLine line = new CountModelLine();
        line.setQuantity(3);
        // A quantity alone leaves the clean-return text empty, while an explicit "0" is shown, so
        // no entry and zero differ. A clean return of 3 against a quantity of 3 gives blue, and a
        // quantity of 0 shows as empty text.
        assertEquals("", line.getStringCleanReturn());
        line.setCleanReturn("0");
        assertEquals("0", line.getStringCleanReturn());
        line.setCleanReturn("3");
        line.setTextColor();
        assertEquals(R.color.blue, line.getTextColor());
        line.setQuantity(0);
        assertEquals("", line.getStringQuantity());
    }
}

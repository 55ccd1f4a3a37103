/*
 * Wraps one LocalDate for a delivery day row. Both bindable strings use English names through
 * ABSDateUtils, and getDeliveryDate turns the same day into epoch milliseconds at its start in the
 * device time zone so it can be passed on.
 */
package abs.eca.model;

import abs.eca.util.ABSDateUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.time.LocalDate;

/**
 * One day of the delivery day list, e.g. "Thursday" and "17-12-2026".
 */
public class DeliveryDayModel extends BaseObservable {

    private final LocalDate date;

    public DeliveryDayModel(LocalDate date) {
        this.date = date;
    }

    @Bindable
    public String getDayName() {
        return ABSDateUtils.getLocalDateFormatted(date, "EEEE");
    }

    @Bindable
    public String getFormattedDate() {
        return ABSDateUtils.getLocalDateFormatted(date, "dd-MM-yyyy");
    }

    public long getDeliveryDate() {
        return ABSDateUtils.fromLocalDateToLong(date);
    }
}

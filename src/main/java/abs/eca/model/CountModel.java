/*
 * Observable data-binding model for a counting screen: an ID code, delivery date, quantity and
 * clean-return text, the current and previous count lines, and display state such as colors, two
 * floating-button visibilities and a loading indicator. Bindable setters call
 * notifyPropertyChanged with their BR id so bound views refresh. setDeliveryDate refreshes the two
 * derived date strings instead of itself, and setAllLinesCounted also flips the floating buttons.
 * The line references, container ID and landscape flag send no notification, so changing them
 * alone does not refresh any view.
 */
package abs.eca.model;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.util.ABSDateUtils;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CountModel extends BaseObservable {

    private String idCode;
    /**
     * Stored as a long and shown only through getDayOfWeek and getDayAndFullMonth, which convert
     * it with ABSDateUtils.
     */
    private long deliveryDate;
    private String quantity;
    private String cleanReturn;

    private CountModelLine currentCountModelLine;
    private CountModelLine previousCountModelLine;

    private boolean focusCleanReturn;

    /**
     * Colors are resource IDs, not resolved color values.
     */
    private int textColor = R.color.textColorBlack;
    private int outlineColor = R.color.blue;
    private boolean allLinesCounted;
    /**
     * The two button visibilities start as setAllLinesCounted(false) would leave them: small
     * shown, large gone.
     */
    private int smallFloatingButtonVisibility = View.VISIBLE;
    private int largeFloatingButtonVisibility = View.GONE;
    private long containerID;
    private int loading = View.GONE;
    private boolean isLandscape;

    @Bindable
    public String getIdCode() {
        return this.idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
        notifyPropertyChanged(BR.idCode);
    }

    @Bindable
    public String getDayOfWeek() {
        // For a day string such as MONDAY in landscape, day becomes MONDAY, and the next line
        // returns Monday, by keeping the first character and lowercasing the rest.
        String day = ABSDateUtils.fromLongToLocalDate(deliveryDate).getDayOfWeek().toString() + (isLandscape() ? "," : "");
        return day.charAt(0) + day.substring(1).toLowerCase();
    }

    @Bindable
    public String getDayAndFullMonth() {
        // The pattern dd MMMM gives a two-digit day and the full month name, e.g. 05 March.
        return ABSDateUtils.getLocalDateFormatted(ABSDateUtils.fromLongToLocalDate(deliveryDate), "dd MMMM");
    }

    @Bindable
    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public String getCleanReturn() {
        return this.cleanReturn;
    }

    public void setCleanReturn(String cleanReturn) {
        this.cleanReturn = cleanReturn;
        notifyPropertyChanged(BR.cleanReturn);
    }

    @Bindable
    public boolean isFocusCleanReturn() {
        return this.focusCleanReturn;
    }

    public void setFocusCleanReturn(boolean focusCleanReturn) {
        this.focusCleanReturn = focusCleanReturn;
        notifyPropertyChanged(BR.focusCleanReturn);
    }

    /**
     * Replacing the current or previous line sends no property change notification.
     */
    public CountModelLine getCurrentCountModelLine() {
        return this.currentCountModelLine;
    }

    public void setCurrentCountModelLine(CountModelLine currentCountModelLine) {
        this.currentCountModelLine = currentCountModelLine;
    }

    public CountModelLine getPreviousCountModelLine() {
        return this.previousCountModelLine;
    }

    public void setPreviousCountModelLine(CountModelLine previousCountModelLine) {
        this.previousCountModelLine = previousCountModelLine;
    }

    public long getDeliveryDate() {
        return this.deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
        // deliveryDate has no bindable property of its own, so the two derived properties are
        // notified and both date labels recompute.
        notifyPropertyChanged(BR.dayOfWeek);
        notifyPropertyChanged(BR.dayAndFullMonth);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
    }

    @Bindable
    public int getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        notifyPropertyChanged(BR.outlineColor);
    }

    @Bindable
    public boolean isAllLinesCounted() {
        return this.allLinesCounted;
    }

    public void setAllLinesCounted(boolean allLinesCounted) {
        this.allLinesCounted = allLinesCounted;
        // true hides the small button and shows the large one, false does the reverse; each setter
        // notifies its own property.
        setSmallFloatingButtonVisibility(allLinesCounted ? View.GONE : View.VISIBLE);
        setLargeFloatingButtonVisibility(allLinesCounted ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(BR.allLinesCounted);
    }

    @Bindable
    public int getSmallFloatingButtonVisibility() {
        return this.smallFloatingButtonVisibility;
    }

    public void setSmallFloatingButtonVisibility(int smallFloatingButtonVisibility) {
        this.smallFloatingButtonVisibility = smallFloatingButtonVisibility;
        notifyPropertyChanged(BR.smallFloatingButtonVisibility);
    }

    @Bindable
    public int getLargeFloatingButtonVisibility() {
        return this.largeFloatingButtonVisibility;
    }

    public void setLargeFloatingButtonVisibility(int largeFloatingButtonVisibility) {
        this.largeFloatingButtonVisibility = largeFloatingButtonVisibility;
        notifyPropertyChanged(BR.largeFloatingButtonVisibility);
    }

    public long getContainerID() {
        return containerID;
    }

    public void setContainerID(long containerID) {
        this.containerID = containerID;
    }

    @Bindable
    public int getLoading() {
        return loading;
    }

    public void setLoading(int loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    /**
     * The flag is read only by getDayOfWeek and is not notified, so set it before the delivery
     * date, or call setDeliveryDate again, for the day text to show the comma change.
     */
    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }
}

/*
 * Holds the scan screen's state: the chosen delivery day as epoch milliseconds and the details of
 * the container found by the last scan. Only formattedDate and loading are bindable and notify on
 * change; the other setters just store, so views showing those values are not refreshed by this
 * class. AbsZebraPrinter reads containerID to print and switches loading off when it ends.
 */
package abs.eca.model;

import abs.eca.BR;
import abs.eca.util.ABSDateUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * State of the scan screen: the chosen delivery day and the container found by the last scan.
 */
public class ScanContainerModel extends BaseObservable {

    private long deliveryDate;
    private boolean cameraButtonAvailable;
    private String idCode;
    private long containerID;
    private String customerName;
    private String consumptionPointDescription;
    private boolean loading;

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
        // The long has no bindable getter of its own; notifying formattedDate makes bound views
        // recompute the text from the new day.
        notifyPropertyChanged(BR.formattedDate);
    }

    /**
     * The chosen day as shown on screen, e.g. "Monday 12 May".
     */
    @Bindable
    public String getFormattedDate() {
        // Converts back in the device zone, so a value from DeliveryDayModel.getDeliveryDate gives
        // the same day again. Before setDeliveryDate runs the field is 0, which formats as the
        // local day holding the epoch start.
        return ABSDateUtils.getLocalDateFormatted(ABSDateUtils.fromLongToLocalDate(deliveryDate), "EEEE d MMMM");
    }

    public boolean isCameraButtonAvailable() {
        return cameraButtonAvailable;
    }

    public void setCameraButtonAvailable(boolean cameraButtonAvailable) {
        this.cameraButtonAvailable = cameraButtonAvailable;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public long getContainerID() {
        return containerID;
    }

    public void setContainerID(long containerID) {
        this.containerID = containerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getConsumptionPointDescription() {
        return consumptionPointDescription;
    }

    public void setConsumptionPointDescription(String consumptionPointDescription) {
        this.consumptionPointDescription = consumptionPointDescription;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Notifies so a bound progress view follows the flag; AbsZebraPrinter sets it to false on
        // the main thread once printing ends.
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}

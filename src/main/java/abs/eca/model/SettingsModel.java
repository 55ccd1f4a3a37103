/*
 * Observable data-binding model for a settings form: host IP, port, secure-connection flag,
 * business unit, Bluetooth address and workstation code, plus an edit-mode flag, five not-filled
 * message texts and a connection loading indicator. Every setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so bound fields and message texts update as soon
 * as a value changes. Values are kept exactly as given; no setter validates, trims or converts
 * them.
 */
package abs.eca.model;

import abs.eca.BR;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingsModel extends BaseObservable {

    private String hostIP;
    /**
     * Port is kept as text exactly as entered; nothing in this class parses it.
     */
    private String portNo;
    private boolean secureConnection;
    private String businessUnit;
    private String bluetoothAddress;
    private String workstationCode;

    /**
     * Edit mode is only stored and notified; toggling it changes no other field here.
     */
    private boolean editMode;

    /**
     * Each message has its own BR property, so setting one refreshes only the views bound to that
     * message.
     */
    private String hostIPNotFilledMessage;
    private String portNoNotFilledMessage;
    private String businessUnitNotFilledMessage;
    private String printerAddressNotFilledMessage;
    private String printerWorkstationCodeNotFilledMessage;

    /**
     * Holds a View visibility constant, starting as View.GONE, so the connection indicator is
     * hidden until setLoadingCon changes it.
     */
    private int loadingCon = View.GONE;

    @Bindable
    public String getHostIP() {
        return this.hostIP;
    }

    public void setHostIP(String hostIP) {
        this.hostIP = hostIP;
        notifyPropertyChanged(BR.hostIP);
    }

    @Bindable
    public String getPortNo() {
        return portNo;
    }

    public void setPortNo(String portNo) {
        this.portNo = portNo;
        notifyPropertyChanged(BR.portNo);
    }

    @Bindable
    public boolean isSecureConnection() {
        return secureConnection;
    }

    public void setSecureConnection(boolean secureConnection) {
        this.secureConnection = secureConnection;
        notifyPropertyChanged(BR.secureConnection);
    }

    @Bindable
    public String getBusinessUnit() {
        return this.businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
        notifyPropertyChanged(BR.businessUnit);
    }

    @Bindable
    public boolean isEditMode() {
        return this.editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyPropertyChanged(BR.editMode);
    }

    @Bindable
    public String getHostIPNotFilledMessage() {
        return hostIPNotFilledMessage;
    }

    public void setHostIPNotFilledMessage(String hostIPNotFilledMessage) {
        this.hostIPNotFilledMessage = hostIPNotFilledMessage;
        notifyPropertyChanged(BR.hostIPNotFilledMessage);
    }

    @Bindable
    public String getPortNoNotFilledMessage() {
        return portNoNotFilledMessage;
    }

    public void setPortNoNotFilledMessage(String portNoNotFilledMessage) {
        this.portNoNotFilledMessage = portNoNotFilledMessage;
        notifyPropertyChanged(BR.portNoNotFilledMessage);
    }

    @Bindable
    public String getBusinessUnitNotFilledMessage() {
        return this.businessUnitNotFilledMessage;
    }

    public void setBusinessUnitNotFilledMessage(String businessUnitNotFilledMessage) {
        this.businessUnitNotFilledMessage = businessUnitNotFilledMessage;
        notifyPropertyChanged(BR.businessUnitNotFilledMessage);
    }

    @Bindable
    public int getLoadingCon() {
        return loadingCon;
    }

    public void setLoadingCon(int loadingCon) {
        this.loadingCon = loadingCon;
        notifyPropertyChanged(BR.loadingCon);
    }

    @Bindable
    public String getBluetoothAddress() {
        return this.bluetoothAddress;
    }

    /**
     * Stored and notified as given, with no format check on the address.
     */
    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
        notifyPropertyChanged(BR.bluetoothAddress);
    }

    @Bindable
    public String getPrinterAddressNotFilledMessage() {
        return printerAddressNotFilledMessage;
    }

    public void setPrinterAddressNotFilledMessage(String printerAddressNotFilledMessage) {
        this.printerAddressNotFilledMessage = printerAddressNotFilledMessage;
        notifyPropertyChanged(BR.printerAddressNotFilledMessage);
    }

    @Bindable
    public String getPrinterWorkstationCodeNotFilledMessage() {
        return printerWorkstationCodeNotFilledMessage;
    }

    public void setPrinterWorkstationCodeNotFilledMessage(String printerWorkstationCodeNotFilledMessage) {
        this.printerWorkstationCodeNotFilledMessage = printerWorkstationCodeNotFilledMessage;
        notifyPropertyChanged(BR.printerWorkstationCodeNotFilledMessage);
    }

    @Bindable
    public String getWorkstationCode() {
        return workstationCode;
    }

    /**
     * Like the address, the workstation code is stored without any check.
     */
    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
        notifyPropertyChanged(BR.workstationCode);
    }
}

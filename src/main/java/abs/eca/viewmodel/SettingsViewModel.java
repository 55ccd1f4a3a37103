/*
 * Loads the six stored settings into SettingsModel when the view model is built. save validates
 * them, marks each missing field and writes all six back only when everything needed is there.
 * testConnection checks the host, port and secure flag currently on screen, not the stored ones.
 * It runs on a worker thread and reports on the main thread.
 */
package abs.eca.viewmodel;

import abs.eca.R;
import abs.eca.db.DatabaseHelper;
import abs.eca.db.DevicePreferencesDbManager;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.SettingsModel;
import abs.eca.util.CustomToast;
import abs.eca.util.Utils;
import abs.eca.webservice.WebserviceClient;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Shows the stored webservice and printer settings, checks and stores them, and tests the
 * connection to the webservice.
 */
public class SettingsViewModel extends AndroidViewModel {

    private final SettingsModel model = new SettingsModel();

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        model.setHostIP(preference("HOSTIP"));
        model.setPortNo(preference("PORTNO"));
        // Only the exact stored text true turns the secure connection on; null or any other text
        // means off.
        model.setSecureConnection("true".equals(preference("SECURECONNECTION")));
        model.setBusinessUnit(preference("BUSINESSUNIT"));
        model.setBluetoothAddress(preference("BLUETOOTHADDRESS"));
        model.setWorkstationCode(preference("WORKSTATIONCODE"));
    }

    private static String preference(String name) {
        return ExchangeCartAssistantApp.getDevicePreferencesValue(name);
    }

    public SettingsModel getSettingsModel() {
        return model;
    }

    /**
     * Sets the not-filled message of each empty required field and clears the others. Stores all
     * six settings only when none is missing (an empty one is deleted) and returns whether it did.
     */
    public boolean save() {
        // The printer counts as filled when either a Bluetooth address or a workstation code is
        // given. An empty address with code WS7 passes; both empty fails.
        boolean printerMissing = Utils.isNullOrEmpty(model.getBluetoothAddress())
                && Utils.isNullOrEmpty(model.getWorkstationCode());
        model.setHostIPNotFilledMessage(notFilledMessage(model.getHostIP(), R.string.msgHostIPNotFilled));
        model.setPortNoNotFilledMessage(notFilledMessage(model.getPortNo(), R.string.msgPortNoNotFilled));
        model.setBusinessUnitNotFilledMessage(notFilledMessage(model.getBusinessUnit(), R.string.msgBusinessUnitNotFilled));
        model.setPrinterAddressNotFilledMessage(printerMissing ? getApplication().getString(R.string.msgPrinterNotFilled) : null);
        // Both printer fields show the same message, since either one satisfies the rule.
        model.setPrinterWorkstationCodeNotFilledMessage(model.getPrinterAddressNotFilledMessage());
        // Every message is set before this check, so one save marks all empty fields at once
        // rather than stopping at the first.
        if (printerMissing || model.getHostIPNotFilledMessage() != null || model.getPortNoNotFilledMessage() != null
                || model.getBusinessUnitNotFilledMessage() != null) {
            return false;
        }
        // SECURECONNECTION is stored as the text true or false, matching the comparison in the
        // constructor.
        String[][] preferences = {{"HOSTIP", model.getHostIP()}, {"PORTNO", model.getPortNo()},
                {"SECURECONNECTION", String.valueOf(model.isSecureConnection())},
                {"BUSINESSUNIT", model.getBusinessUnit()}, {"BLUETOOTHADDRESS", model.getBluetoothAddress()},
                {"WORKSTATIONCODE", model.getWorkstationCode()}};
        DevicePreferencesDbManager manager = DatabaseHelper.getInstance().getDevicePreferencesDbManager();
        for (String[] preference : preferences) {
            manager.setProperty(preference[0], Utils.isNullOrEmpty(preference[1]) ? null : preference[1]);
        }
        return true;
    }

    private String notFilledMessage(String value, int messageId) {
        // Returns the message for an empty or null value and null otherwise, which clears a
        // message left from an earlier save.
        return Utils.isNullOrEmpty(value) ? getApplication().getString(messageId) : null;
    }

    /**
     * Asks the webservice at the address on screen off the main thread, showing loadingCon meanwhile,
     * then says whether it answered.
     */
    public void testConnection() {
        // The values are read on the main thread before the worker starts, so edits made during
        // the test do not change the address tried.
        String hostIP = model.getHostIP();
        String portNo = model.getPortNo();
        boolean secureConnection = model.isSecureConnection();
        model.setLoadingCon(View.VISIBLE);
        new Thread(() -> {
            boolean answered = WebserviceClient.checkConnection(hostIP, portNo, secureConnection);
            // The result is posted to the main looper, since loadingCon and the toast belong to
            // the UI.
            new Handler(Looper.getMainLooper()).post(() -> {
                model.setLoadingCon(View.GONE);
                CustomToast.showLong(getApplication(),
                        answered ? R.string.msgConnectionAnswered : R.string.msgConnectionFailed);
            });
        }).start();
    }
}

package abs.eca.util;

import abs.eca.R;
import abs.eca.model.ScanContainerModel;
import abs.eca.webservice.WebserviceClient;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Prints a container's packing note on a Zebra printer over Bluetooth.
 */
public class AbsZebraPrinter {

    private final Activity activity;

    public AbsZebraPrinter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the note from the webservice and sends it to the printer off the main thread; then
     * loading goes off and the input is refocused.
     */
    public void print(ScanContainerModel model, String macAddress, MutableLiveData<Boolean> focusInput) {
        long containerID = model.getContainerID();
        new Thread(() -> {
            boolean printed = send(containerID, macAddress);
            activity.runOnUiThread(() -> {
                model.setLoading(false);
                focusInput.setValue(true);
                if (!printed) {
                    CustomToast.showLong(activity, R.string.msgNotePrintFailed);
                }
            });
        }).start();
    }

    private static boolean send(long containerID, String macAddress) {
        try {
            String packingNote = WebserviceClient.getPackingNote(containerID);
            Connection connection = new BluetoothConnection(macAddress);
            connection.open();
            try {
                connection.write(packingNote.getBytes(StandardCharsets.UTF_8));
            } finally {
                connection.close();
            }
            return true;
        } catch (IOException | ConnectionException e) {
            return false;
        }
    }
}

/*
 * Turns a scanned or typed container code into the next step for the chosen delivery day.
 * scanAction looks the code up on a worker thread. A container not yet printed has its lines
 * stored in the database, and nextActivity asks for COUNT. A printed one raises printNote, and
 * every failure ends in sayAndRefocus. The model, written on the main thread, keeps the container
 * found for the later print call. dialogShown stays true from a printed-container result until
 * focusInput is next set.
 */
package abs.eca.viewmodel;

import abs.eca.R;
import abs.eca.activity.Activities;
import abs.eca.db.DatabaseHelper;
import abs.eca.model.CountModelLine;
import abs.eca.model.ScanContainerModel;
import abs.eca.util.CustomToast;
import abs.eca.util.Utils;
import abs.eca.webservice.WebserviceClient;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks a scanned container up on the chosen delivery day: a new one goes to counting, one whose
 * packing note was printed already is offered for reprinting.
 */
public class ScanContainerViewModel extends AndroidViewModel {

    private final ScanContainerModel model = new ScanContainerModel();
    /**
     * SingleEvent hands each set value to an observer once, so a recreated screen does not start
     * COUNT or the camera again.
     */
    private final MutableLiveData<Activities> nextActivity = new SingleEvent<>();
    private final MutableLiveData<Boolean> printNote = new SingleEvent<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean dialogShown;
    // Every refocus also means the reprint dialog is closed: its cancel button sets this directly.
    private final MutableLiveData<Boolean> focusInput = new MutableLiveData<Boolean>() {
        // Unlike the two events, this is plain LiveData: an observer that attaches later still
        // receives the last value.
        @Override
        public void setValue(Boolean value) {
            dialogShown = false;
            super.setValue(value);
        }
    };

    public ScanContainerViewModel(@NonNull Application application) {
        super(application);
    }

    public ScanContainerModel getModel() {
        return model;
    }

    public MutableLiveData<Activities> getNextActivity() {
        return nextActivity;
    }

    public MutableLiveData<Boolean> getPrintNote() {
        return printNote;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    public void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    public MutableLiveData<Boolean> getFocusInput() {
        return focusInput;
    }

    public void onCameraClick(View view) {
        nextActivity.setValue(Activities.CAMERA_SCAN_ZXING);
    }

    /**
     * Enter in the input scans the typed code. A hardware Enter comes as a key down and a key up;
     * only the down scans.
     */
    public boolean onEditorAction(TextView view, KeyEvent event) {
        // A null event is an IME action from the on-screen keyboard.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            String code = view.getText().toString();
            // The input is emptied before the lookup, so the next scan starts from an empty field
            // even while this one is loading.
            view.setText("");
            scanAction(code);
        }
        return true;
    }

    public void scanAction(String code) {
        if (Utils.isNullOrEmpty(code)) {
            sayAndRefocus(R.string.msgScanEmptyCode);
            return;
        }
        // The delivery date is read here on the main thread, so the worker uses the day that was
        // chosen when the code was scanned.
        model.setLoading(true);
        long deliveryDate = model.getDeliveryDate();
        new Thread(() -> {
            try {
                // Blocks on the webservice; any IOException, including an unparseable answer, ends
                // at msgServerUnreachable.
                JSONObject container = WebserviceClient.findContainer(code, deliveryDate);
                if (container == null) {
                    sayAndRefocus(R.string.msgContainerUnknown);
                    return;
                }
                // A missing printed flag reads as false, so such a container goes to counting.
                boolean printed = container.optBoolean("printed");
                if (!printed) {
                    // The lines are stored from the worker before the post, so they are in the
                    // database before COUNT is requested.
                    DatabaseHelper.getInstance().storeCountLines(toCountLines(container.optJSONArray("lines")));
                }
                // The model changes only after a successful lookup. A failed one leaves the
                // previous container's values, and sayAndRefocus clears loading instead.
                mainHandler.post(() -> {
                    model.setIdCode(code);
                    model.setContainerID(container.optLong("containerID"));
                    model.setCustomerName(container.optString("customerName"));
                    model.setConsumptionPointDescription(container.optString("consumptionPointDescription"));
                    model.setLoading(false);
                    if (printed) {
                        // Set before printNote so its observer already sees the dialog as shown.
                        dialogShown = true;
                        printNote.setValue(true);
                    } else {
                        nextActivity.setValue(Activities.COUNT);
                    }
                });
            } catch (IOException e) {
                sayAndRefocus(R.string.msgServerUnreachable);
            }
        }).start();
    }

    public void printPackingNoteViaLocalPrintServer(String workstationCode) {
        model.setLoading(true);
        // Uses the containerID of the last successful lookup; success and failure both refocus,
        // which also clears dialogShown.
        long containerID = model.getContainerID();
        new Thread(() -> {
            try {
                WebserviceClient.printPackingNote(containerID, workstationCode);
                sayAndRefocus(R.string.msgNotePrinted);
            } catch (IOException e) {
                sayAndRefocus(R.string.msgNotePrintFailed);
            }
        }).start();
    }

    /**
     * Each array item becomes one CountModelLine in array order. A missing field yields 0 or an
     * empty string, and the clean return is left unset.
     */
    private static List<CountModelLine> toCountLines(JSONArray items) {
        List<CountModelLine> lines = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            CountModelLine line = new CountModelLine();
            line.setPlpdID(item.optLong("plpdID"));
            line.setProductDesc(item.optString("productDesc"));
            line.setSizeDesc(item.optString("sizeDesc"));
            line.setQuantity(item.optInt("quantity"));
            lines.add(line);
        }
        return lines;
    }

    /**
     * Ends a lookup or a print: on the main thread, loading off, the message shown, the input
     * focused.
     */
    private void sayAndRefocus(int message) {
        // LiveData.setValue throws off the main thread, so the worker paths must post; calls from
        // the main thread are deferred the same way.
        mainHandler.post(() -> {
            model.setLoading(false);
            CustomToast.showLong(getApplication(), message);
            focusInput.setValue(true);
        });
    }
}

/*
 * Container scan screen: a code arrives by typing or by the camera scanner, and the view model
 * decides whether to open CountsActivity or report that a packing note was already printed.
 * Printing goes to the local print server when a workstation code is set; otherwise it goes to a
 * Zebra printer over Bluetooth. On Android 12 and later that path first needs both the connect and
 * the scan runtime permission. CountsActivity's result code 1 sends control back into the same
 * Bluetooth path. A dialog flag kept in the view model lets the already-printed prompt reappear
 * after recreation.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.databinding.ActivityScanContainerBinding;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.util.AbsZebraPrinter;
import abs.eca.util.CustomToast;
import abs.eca.util.PermissionsUtil;
import abs.eca.util.Utils;
import abs.eca.viewmodel.ScanContainerViewModel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

public class ScanContainerActivity extends NavigationActivity implements PermissionsUtil.PermissionListener {

    private ActivityScanContainerBinding binding;
    private ScanContainerViewModel scanContainerViewModel;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private ActivityResultLauncher<ScanOptions> cameraScanLauncher;
    private AbsZebraPrinter absZebraPrinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_scan_container,
                navigationBinding.flContent, true);
        scanContainerViewModel = new ViewModelProvider(this).get(ScanContainerViewModel.class);
        scanContainerViewModel.getModel().setDeliveryDate(getIntent().getLongExtra("deliveryDate", 0));
        // The camera button appears only on devices with a camera; the same check decides whether
        // the scan launcher is registered.
        scanContainerViewModel.getModel().setCameraButtonAvailable(Utils.isCameraAvailable(this));
        binding.setLifecycleOwner(this);
        binding.setScanContainerViewModel(scanContainerViewModel);
        // The scan field gets focus at once, so typed or wedge-scanned input goes straight into
        // it.
        binding.etScanContainer.requestFocus();
        initObserver();
        // Both result launchers are registered during onCreate, since the Activity Result API
        // accepts registration only before the activity is started.
        initCameraScanLauncher();

        absZebraPrinter = new AbsZebraPrinter(this);
        initPrintingResultLauncher();
    }

    private void initPrintingResultLauncher() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Result code 1 is set by CountsActivity when the note has to be printed via Bluetooth
                    if (result.getResultCode() == 1) {
                        // Android 12 (API 31) and later need BLUETOOTH_CONNECT at runtime; older
                        // versions go straight to printing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PermissionsUtil.checkPermissionAndDoAction(this, PermissionsUtil.REQUEST_BLUETOOTH_CONNECT);
                        } else {
                            onBluetoothPermissionGranted();
                        }
                    }
                });
    }

    private void initCameraScanLauncher() {
        if (Utils.isCameraAvailable(this)) {
            // Registered only when a camera exists, so cameraScanLauncher can stay null;
            // startCameraActivity checks for that.
            cameraScanLauncher = registerForActivityResult(new ScanContract(), result -> {
                // Null contents mean the scan was cancelled, so focus returns to the text field.
                if (result.getContents() == null) {
                    binding.etScanContainer.requestFocus();
                } else {
                    scanContainerViewModel.scanAction(result.getContents());
                }
            });
        }
    }

    private void initObserver() {
        scanContainerViewModel.getNextActivity().observe(this, this::scanContainerAction);

        // Every print-note emission shows the already-printed prompt, whatever the value.
        scanContainerViewModel.getPrintNote().observe(this, packingNote -> showDialog());

        // Show the dialog again if it was being shown before the activity was recreated
        if (scanContainerViewModel.isDialogShown()) {
            showDialog();
        }

        scanContainerViewModel.getFocusInput().observe(this, focusInput -> {
            // Focus is requested 100 ms later on the main thread rather than at once.
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.etScanContainer.requestFocus(), 100);
        });
    }

    /**
     * Confirm prints again; cancel emits on focusInput, which the observer above turns into a
     * delayed refocus of the scan field.
     */
    private void showDialog() {
        new MaterialAlertDialogBuilder(this, R.style.ABSMaterialAlertDialog3)
                .setTitle(getResources().getString(R.string.titleNoteAlreadyPrinted))
                .setMessage(getResources().getString(R.string.msgPrintNoteAlreadyPrinted))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.btnConfirm), (dialog, which) -> printPackingNote())
                .setNegativeButton(getResources().getString(R.string.btnCancel), (dialog, which) -> scanContainerViewModel.getFocusInput().setValue(true)).show();
    }

    private void printPackingNote() {
        String workstationCode = ExchangeCartAssistantApp.getDevicePreferencesValue("WORKSTATIONCODE");
        // The flag is cleared before printing, so a later recreation does not bring the prompt
        // back.
        scanContainerViewModel.setDialogShown(false);

        if (!Utils.isNullOrEmpty(workstationCode)) {
            CustomToast.showLong(this, R.string.txtPrinting);
            scanContainerViewModel.printPackingNoteViaLocalPrintServer(workstationCode);
        } else {
            printPackingNoteViaBluetooth();
        }
    }

    private void printPackingNoteViaBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionsUtil.checkPermissionAndDoAction(this, PermissionsUtil.REQUEST_BLUETOOTH_CONNECT);
        } else {
            onBluetoothPermissionGranted();
        }
    }

    private void scanContainerAction(Activities nextActivity) {
        if (nextActivity == Activities.CAMERA_SCAN_ZXING) {
            // Without camera permission the request goes out with REQUEST_CAMERA's code, and the
            // scan resumes from onRequestPermissionsResult through onPermissionGranted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PermissionsUtil.REQUEST_CAMERA.getRequestCode());
            } else {
                startCameraActivity();
            }
        } else if (nextActivity == Activities.COUNT) {
            // These extra keys are the ones CountsActivity reads. Launching through
            // activityResultLauncher is what lets its result code 1 start Bluetooth printing here.
            Intent intent = new Intent(getApplicationContext(), CountsActivity.class);
            intent.putExtra("deliveryDate", scanContainerViewModel.getModel().getDeliveryDate());
            intent.putExtra("idCode", scanContainerViewModel.getModel().getIdCode());
            intent.putExtra("containerID", scanContainerViewModel.getModel().getContainerID());
            intent.putExtra("customerName", scanContainerViewModel.getModel().getCustomerName());
            intent.putExtra("consumptionPointDesc", scanContainerViewModel.getModel().getConsumptionPointDescription());
            activityResultLauncher.launch(intent);
        }
    }

    private void startCameraActivity() {
        if (cameraScanLauncher != null) {
            ScanOptions cameraScanOptions = new ScanOptions();
            cameraScanOptions.setOrientationLocked(false);
            // The scanner shows an empty prompt, makes no beep and follows device rotation.
            cameraScanOptions.setPrompt("");
            cameraScanOptions.setBeepEnabled(false);
            cameraScanLauncher.launch(cameraScanOptions);
        } else {
            CustomToast.showLong(this, R.string.txtCameraUnavailable);
        }
    }

    @Override
    public void onPermissionGranted(PermissionsUtil permission) {
        // Bluetooth printing needs both CONNECT and SCAN. Whichever arrives first, the other is
        // checked and requested if missing, so printing starts only once both are held. A camera
        // grant is checked again before the scanner opens.
        if (permission == PermissionsUtil.REQUEST_BLUETOOTH_CONNECT) {
            if (PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.REQUEST_BLUETOOTH_SCAN)) {
                onBluetoothPermissionGranted();
            } else {
                PermissionsUtil.checkPermissionAndDoAction(this, PermissionsUtil.REQUEST_BLUETOOTH_SCAN);
            }
        } else if (permission == PermissionsUtil.REQUEST_BLUETOOTH_SCAN) {
            if (PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.REQUEST_BLUETOOTH_CONNECT)) {
                onBluetoothPermissionGranted();
            } else {
                PermissionsUtil.checkPermissionAndDoAction(this, PermissionsUtil.REQUEST_BLUETOOTH_CONNECT);
            }
        } else if (permission == PermissionsUtil.REQUEST_CAMERA) {
            if (PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.REQUEST_CAMERA)) {
                startCameraActivity();
            } else {
                PermissionsUtil.checkPermissionAndDoAction(this, PermissionsUtil.REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same result is offered to PermissionsUtil for each of the three permission kinds
        // this screen requests.
        PermissionsUtil.actionOnPermissionGranted(requestCode, grantResults, this, PermissionsUtil.REQUEST_BLUETOOTH_CONNECT);
        PermissionsUtil.actionOnPermissionGranted(requestCode, grantResults, this, PermissionsUtil.REQUEST_BLUETOOTH_SCAN);
        PermissionsUtil.actionOnPermissionGranted(requestCode, grantResults, this, PermissionsUtil.REQUEST_CAMERA);
    }

    /**
     * Nothing is printed when no Bluetooth address is stored. Colons and dashes are removed, so
     * "AA:BB-CC" becomes "AABBCC". The model is marked loading, and the focus LiveData is handed
     * to the printer.
     */
    public void onBluetoothPermissionGranted() {
        String bluetoothAddress = ExchangeCartAssistantApp.getDevicePreferencesValue("BLUETOOTHADDRESS");

        if (!Utils.isNullOrEmpty(bluetoothAddress)) {
            CustomToast.showLong(this, R.string.txtPrinting);
            String macAddressWithoutSeparators = bluetoothAddress.replace(":", "").replace("-", "");
            scanContainerViewModel.getModel().setLoading(true);
            absZebraPrinter.print(scanContainerViewModel.getModel(), macAddressWithoutSeparators, scanContainerViewModel.getFocusInput());
        }
    }

}

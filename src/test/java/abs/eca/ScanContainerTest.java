/*
 * Drives the container scan screen under Robolectric against a WebserviceStub, which TestSupport
 * starts on a loopback port with its own data. Before each test a camera is declared on the device
 * and the activity is built for a fixed delivery date, passed as a long extra. The main looper is
 * then idled, and after each test the server is stopped. Lookups go over HTTP, so the tests poll
 * with TestSupport.waitFor for toasts, dialogs and started activities rather than checking them at
 * once. The tests cover typed and hardware-Enter scans, reprinting a note already printed, the
 * camera scan round trip and a refused camera permission.
 */
package abs.eca;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.activity.CountsActivity;
import abs.eca.activity.ScanContainerActivity;
import abs.eca.db.DatabaseHelper;
import abs.eca.util.ABSDateUtils;
import abs.eca.util.PermissionsUtil;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import webservice.WebserviceStub;

/**
 * The scan screen on Monday 4 May, against the webservice stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanContainerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private WebserviceStub stub;
    private ActivityController<ScanContainerActivity> controller;
    private ScanContainerActivity activity;

    @Before
    public void openScreen() throws Exception {
        stub = TestSupport.startStub();
        // Declares a camera feature on the shadowed package manager, so every test starts from a
        // device that has one.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // The date travels as the long from ABSDateUtils, the same form the day screen sends; the
        // header check in the first test depends on this value.
        Intent intent = new Intent(app, ScanContainerActivity.class)
                .putExtra("deliveryDate", ABSDateUtils.fromLocalDateToLong(LocalDate.of(2026, 5, 4)));
        // The controller is kept so the reprint test can recreate the activity the way a
        // configuration change would.
        controller = Robolectric.buildActivity(ScanContainerActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void typedCodesAreReportedOrCounted() {
        assertEquals("Monday 4 May", ((TextView) activity.findViewById(R.id.tvDeliveryDay)).getText().toString());
        // An empty code is rejected with a toast; this is the first of the two toasts counted
        // below.
        scan("");
        waitForToast(R.string.msgScanEmptyCode);
        // A hardware Enter (key down and up) scans once
        TextView input = activity.findViewById(R.id.etScanContainer);
        input.setText("C999");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForToast(R.string.msgContainerUnknown);
        // Exactly two toasts so far, the empty-code one and one unknown-container one, so the
        // Enter down and up pair caused a single lookup.
        assertEquals(2, ShadowToast.shownToastCount());

        // C100 is in the test data for BU1 with any delivery day, so the lookup succeeds and opens
        // the counts screen with the container's fields as extras.
        scan("C100");
        Intent counts = waitForStartedActivity();
        assertEquals(CountsActivity.class.getName(), counts.getComponent().getClassName());
        assertEquals("C100", counts.getStringExtra("idCode"));
        assertEquals(100, counts.getLongExtra("containerID", 0));
        assertEquals("Bakery Miller", counts.getStringExtra("customerName"));
        assertEquals("Back door", counts.getStringExtra("consumptionPointDesc"));
        // The lookup stores the container's lines locally in data-file order, so index 1 is the
        // second line of container 100.
        assertEquals("Roll tray", DatabaseHelper.getInstance().queryCountLines().get(1).getProductDesc());
    }

    @Test
    public void printedNoteIsReprintedAtWorkstationOrOnPrinter() throws Exception {
        // Both print routes append to these files, so they are deleted first; otherwise output
        // from an earlier run could satisfy the checks.
        File workstation = new File("target/workstations/WS7.txt");
        File printer = new File("target/printers/AC3FA4001122.txt");
        workstation.delete();
        printer.delete();

        // With a workstation code set, the confirmed reprint goes through the server, which
        // appends the note to that workstation's file.
        TestSupport.setPref("WORKSTATIONCODE", "WS7");
        confirmReprint();
        waitForToast(R.string.msgNotePrinted);
        assertTrue(Files.readString(workstation.toPath()).startsWith("PACKING NOTE C200"));

        // A refused permission answers the dialog too: it is not shown again after a rotation
        TestSupport.setPref("WORKSTATIONCODE", null);
        // Without a workstation code the reprint asks for Bluetooth connect permission.
        // Robolectric does not answer permission requests, so the denial is delivered by hand with
        // the matching request code.
        confirmReprint();
        activity.onRequestPermissionsResult(PermissionsUtil.REQUEST_BLUETOOTH_CONNECT.getRequestCode(),
                new String[]{BLUETOOTH_CONNECT}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the explanation dialog. The reset clears Robolectric's record of the latest
        // dialog, so the null check after recreate sees only dialogs opened by the new activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.idOkButton).performClick();
        ShadowDialog.reset();
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // With a printer address stored and both Bluetooth permissions granted, the note goes to
        // the printer connection; the wait lasts until the file has its first bytes.
        TestSupport.setPref("BLUETOOTHADDRESS", "AC:3F:A4:00:11:22");
        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        confirmReprint();
        TestSupport.waitFor(() -> printer.length() > 0);
        assertTrue(Files.readString(printer.toPath()).contains("Customer: Cafe Sun"));
    }

    @Test
    public void cameraScanIsLookedUp() {
        // Granted beforehand, so the button starts the ZXing capture activity instead of asking
        // for permission.
        shadowOf(app).grantPermissions(CAMERA);
        activity.findViewById(R.id.btnCamera).performClick();
        Intent zxing = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), zxing.getComponent().getClassName());

        // Hands back a capture result as the scanner would; the scanned text then goes through the
        // same lookup as a typed code.
        shadowOf(activity).receiveResult(zxing, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "C100"));
        assertEquals("C100", waitForStartedActivity().getStringExtra("idCode"));
    }

    @Test
    public void refusedPermissionShowsHowToGrantIt() {
        // Camera permission is not granted in this test, so the click must request CAMERA.
        activity.findViewById(R.id.btnCamera).performClick();
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The request code must match PermissionsUtil.REQUEST_CAMERA for the activity to handle
        // this as the camera answer.
        activity.onRequestPermissionsResult(PermissionsUtil.REQUEST_CAMERA.getRequestCode(), new String[]{CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        TextView step4 = ShadowDialog.getLatestDialog().findViewById(R.id.txtPoint4);
        assertEquals("Turn on Camera.", step4.getText().toString());
        // Back does not close it: only its OK button does
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sets the field and fires an editor action with id 0, the path that a soft-keyboard Enter
     * takes.
     */
    private void scan(String code) {
        TextView input = activity.findViewById(R.id.etScanContainer);
        input.setText(code);
        input.onEditorAction(0);
    }

    /**
     * C200 is marked printed in the data, so scanning it asks whether to reprint. The positive
     * button confirms, and the preferences the caller set beforehand decide the print route.
     */
    private void confirmReprint() {
        scan("C200");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Compares with the resource text and looks only at the latest toast, so an earlier toast with
     * the same text that is still the latest also satisfies it.
     */
    private void waitForToast(int message) {
        TestSupport.waitFor(() -> app.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Peeks while polling so nothing is consumed; the intent is taken only once one has started.
     */
    private Intent waitForStartedActivity() {
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}

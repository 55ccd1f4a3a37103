/*
 * Drives CountsActivity against a WebserviceStub started fresh before each test, with the two
 * lines stored in the database the way a scan leaves them. open starts the activity with the
 * container's intent extras. count types a clean return and presses Done on the selected line. The
 * tests follow counting, printing at a workstation or through the dialog, the back warning and the
 * landscape layout. Work that leaves the main thread is awaited with TestSupport.waitFor.
 */
package abs.eca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.activity.CountsActivity;
import abs.eca.db.DatabaseHelper;
import abs.eca.model.CountModelLine;
import abs.eca.util.ABSDateUtils;
import abs.eca.webservice.WebserviceClient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import webservice.WebserviceStub;

/**
 * Counting container C100 (lines 1001, quantity 5, and 1002, quantity 3) as kept by the scan.
 */
@RunWith(RobolectricTestRunner.class)
public class CountsTest {

    private WebserviceStub stub;

    @Before
    public void keepScannedLines() throws Exception {
        stub = TestSupport.startStub();
        // The screen's rows come from these stored lines, not from the intent.
        DatabaseHelper.getInstance().storeCountLines(List.of(line(1001, "Bread crate", "Large", 5), line(1002, "Roll tray", "Small", 3)));
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void countingWalksTheLinesAndPrintsAtTheWorkstation() throws Exception {
        Path workstation = Path.of("target", "workstations", "WS7.txt");
        // Deleted first so the file read at the end can only come from this run's print.
        Files.deleteIfExists(workstation);
        TestSupport.setPref("WORKSTATIONCODE", "WS7");
        CountsActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvCounts);
        assertEquals("C100", text(activity, R.id.tvIDValue));
        // The day-of-week header is derived from the deliveryDate extra.
        assertEquals("Monday", text(activity, R.id.tvDayOfWeek));
        assertEquals(2, list.getChildCount());
        assertEquals("Roll tray", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
        // The first line starts selected: its quantity 5 is shown and only its row has a
        // background.
        assertEquals("5", text(activity, R.id.etQuantity));
        assertNotNull(list.getChildAt(0).getBackground());
        assertNull(list.getChildAt(1).getBackground());

        // A clean return of 4 on the first line moves the selection on to the second, whose
        // quantity is 3.
        count(activity, "4");
        assertEquals("3", text(activity, R.id.etQuantity));
        assertNull(list.getChildAt(0).getBackground());
        count(activity, "9");
        int red = activity.getColor(R.color.textColorRed);
        // After 9 on the line with quantity 3, both the input and that row's fourth child use
        // textColorRed.
        assertEquals(red, ((TextView) activity.findViewById(R.id.etCleanReturn)).getCurrentTextColor());
        assertEquals(red, ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(3)).getCurrentTextColor());
        // With both lines counted, fbPrint is hidden and fbPrintDone is the way to print.
        assertEquals(View.GONE, activity.findViewById(R.id.fbPrint).getVisibility());

        activity.findViewById(R.id.fbPrintDone).performClick();
        // Finishing happens asynchronously, so it is polled.
        TestSupport.waitFor(activity::isFinishing);
        String note = WebserviceClient.getPackingNote(100);
        // The note returned by the webservice must list both lines, and the workstation file must
        // hold exactly that note plus a newline.
        assertTrue(note, note.contains("Bread crate Large: quantity 5, clean return 4") && note.contains("quantity 3, clean return 9"));
        assertEquals(note + "\n", Files.readString(workstation));
    }

    @Test
    public void printWithLinesLeftAsksThenLeavesBluetoothPrintingToTheScan() throws Exception {
        CountsActivity activity = open();
        // Only the first line is counted, so printing has lines left and asks first.
        count(activity, "2");
        activity.findViewById(R.id.fbPrint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.idOkButton).performClick();
        TestSupport.waitFor(activity::isFinishing);
        // After OK the screen finishes with result code 1, and the note shows the counted clean
        // return 2.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(WebserviceClient.getPackingNote(100).contains("quantity 5, clean return 2"));
    }

    @Test
    public void backWithCountedLinesWarns() {
        CountsActivity activity = open();
        count(activity, "1");
        // With a counted line, back opens a dialog instead of leaving; only its OK finishes the
        // screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.idOkButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutOpens() {
        // In landscape CountsActivity retitles on every pre-draw, which asks for the next frame:
        // frames then run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        CountsActivity activity = open();
        // Advancing the clock 100 ms lets the paused choreographer run the frames the layout
        // needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(activity.findViewById(R.id.dateHeader));
        // The landscape header writes the weekday with a trailing comma.
        assertEquals("Monday,", text(activity, R.id.tvDayOfWeek));
        assertEquals("5", text(activity, R.id.etQuantity));
    }

    private static CountsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountsActivity.class)
                .putExtra("deliveryDate", ABSDateUtils.fromLocalDateToLong(LocalDate.of(2024, 3, 4)))
                .putExtra("idCode", "C100")
                .putExtra("containerID", 100L)
                .putExtra("customerName", "Bakery Miller")
                .putExtra("consumptionPointDesc", "Back door");
        CountsActivity activity = Robolectric.buildActivity(CountsActivity.class, intent).setup().get();
        // setup has run create, start and resume; idling runs what they posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Types a clean return on the selected line and presses enter.
     */
    private static void count(CountsActivity activity, String cleanReturn) {
        TextView input = activity.findViewById(R.id.etCleanReturn);
        input.setText(cleanReturn);
        // IME_ACTION_DONE goes through the same editor action path as pressing Done on the
        // keyboard.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CountsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CountModelLine line(long plpdID, String product, String size, int quantity) {
        CountModelLine line = new CountModelLine();
        line.setPlpdID(plpdID);
        line.setProductDesc(product);
        line.setSizeDesc(size);
        line.setQuantity(quantity);
        return line;
    }
}

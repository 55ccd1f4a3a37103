/*
 * Checks the delivery-day screen under Robolectric. A user name is stored in the device
 * preferences, then the activity is built and the main looper idled so layout and posted work have
 * run. The screen qualifiers give a tall window, and the seven-row count check relies on every row
 * being laid out as a RecyclerView child. One test taps a day and reads the intent this starts.
 * The other opens the drawer, reads its header and logs out, which must also clear the stored
 * name.
 */
package abs.eca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.activity.LoginActivity;
import abs.eca.activity.ScanContainerActivity;
import abs.eca.activity.SelectDeliveryDayActivity;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.util.ABSDateUtils;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The delivery-day screen after a login and its drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class NavigationTest {

    private SelectDeliveryDayActivity activity;

    @Before
    public void logIn() {
        // Stored before the activity is built, because the drawer test reads it from the header
        // and the log-out test expects it to be removed.
        TestSupport.setPref("SYSTEMUSERFULLNAME", "Dirk Driver");
        activity = Robolectric.buildActivity(SelectDeliveryDayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSevenDaysFromTodayAndOpensScanScreenForTappedDay() {
        RecyclerView days = activity.findViewById(R.id.rvDeliveryDays);
        // getChildCount counts only laid-out rows, so this also depends on the screen size set
        // above. Rows start at today, so row 6 is today plus six days.
        assertEquals(7, days.getChildCount());
        LocalDate day = LocalDate.now().plusDays(6);
        // DayOfWeek.toString gives the upper-case enum name, such as MONDAY, so the row's text is
        // upper-cased before comparing.
        assertEquals(day.getDayOfWeek().toString(), text(days.getChildAt(6), R.id.tvDayName).toUpperCase());
        // Expected as two-digit day, two-digit month and the full year separated by dashes; day 5
        // of month 3 gives 05-03 followed by the year.
        assertEquals(String.format("%02d-%02d-%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear()),
                text(days.getChildAt(6), R.id.tvFormattedDate));

        // Row 2 is today plus two days. Its long date extra is converted back with ABSDateUtils,
        // so the check covers both the row's date and the conversion.
        days.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(LocalDate.now().plusDays(2), ABSDateUtils.fromLongToLocalDate(started.getLongExtra("deliveryDate", 0)));
    }

    @Test
    public void drawerShowsUserAndLogOutReturnsToLogin() {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation and then idled, so the header view exists and is filled before
        // it is read.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView navView = activity.findViewById(R.id.navView);
        assertEquals("Dirk Driver", text(navView.getHeaderView(0), R.id.tvUserFullName));

        // Runs the menu action as a tap would. The flag check requires login to start a new task
        // with the old back stack cleared.
        navView.getMenu().performIdentifierAction(R.id.log_out, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertNull(ExchangeCartAssistantApp.getDevicePreferencesValue("SYSTEMUSERFULLNAME"));
    }

    /**
     * Reads the text of the TextView with that id under parent; a view of another type fails with
     * a ClassCastException.
     */
    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

/*
 * Exercises the settings screen under Robolectric. It covers the login menu's settings entry with
 * and without a stored settings password, and saving with field checks and the stored result. It
 * also covers the connection test against a WebserviceStub that is running and then stopped.
 * Editable screens are started with PARAM_ACCESS_MODE 2, the value the login menu passes; without
 * that extra the fields are read-only. Preferences written through TestSupport.setPref are read
 * back through ExchangeCartAssistantApp. Results on screen are polled with waitFor rather than
 * checked at once.
 */
package abs.eca;

import static abs.eca.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.activity.LoginActivity;
import abs.eca.activity.SettingsActivity;
import abs.eca.essential.ExchangeCartAssistantApp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.WebserviceStub;

/**
 * Reaching the settings from the login menu, saving them and testing the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void menuOpensSettingsDirectlyOrThroughPasswordDialog() {
        // No settings password is stored yet, so the menu opens settings directly without a
        // dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(R.id.action_settings);
        assertOpensSettingsInEditMode(shadowOf(login).getNextStartedActivity());

        // Once a password is stored, the menu asks for it before opening settings.
        TestSupport.setPref("SETTINGSPASSWORDECA", "1234");
        shadowOf(login).clickMenuItem(R.id.action_settings);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout password = dialog.findViewById(R.id.tilSettingsPassword);
        ((TextView) dialog.findViewById(R.id.etSettingsPassword)).setText("4321");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong entry sets an error on the input layout and keeps the dialog open.
        // String.valueOf turns a null error into the text null, so the poll keeps going until the
        // error is set.
        waitFor(() -> login.getString(R.string.msgWrongSettingsPassword).equals(String.valueOf(password.getError())));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((TextView) dialog.findViewById(R.id.etSettingsPassword)).setText("1234");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The right password starts settings; the dialog closes afterwards, so its closing is
        // polled for rather than asserted.
        assertOpensSettingsInEditMode(shadowOf(login).getNextStartedActivity());
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void saveReportsMissingFieldsAndStoresSettings() {
        // These stored values must appear on the screen. Opened without the mode extra, the host
        // field shows its value but is disabled.
        TestSupport.setPref("HOSTIP", "127.0.0.1");
        TestSupport.setPref("PORTNO", "8080");
        TestSupport.setPref("BUSINESSUNIT", "BU1");
        Activity readOnly = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> "127.0.0.1".equals(text(readOnly, R.id.etHostIP)));
        assertFalse(readOnly.findViewById(R.id.etHostIP).isEnabled());

        Activity settings = startSettings();
        TextInputLayout host = settings.findViewById(R.id.tilHostIP);
        // An empty host and an empty workstation code must each get an error in the same save,
        // while the filled port gets none. The screen stays open and the stored host is unchanged.
        setText(settings, R.id.etHostIP, "");
        settings.findViewById(R.id.btnSave).performClick();
        waitFor(() -> settings.getString(R.string.msgHostIPNotFilled).equals(String.valueOf(host.getError())));
        TextInputLayout workstationCode = settings.findViewById(R.id.tilWorkstationCode);
        assertEquals(settings.getString(R.string.msgPrinterNotFilled), workstationCode.getError());
        assertNull(((TextInputLayout) settings.findViewById(R.id.tilPortNo)).getError());
        assertFalse(settings.isFinishing());
        assertEquals("127.0.0.1", ExchangeCartAssistantApp.getDevicePreferencesValue("HOSTIP"));

        // With host and workstation code filled, save finishes the activity at once, and a new
        // instance reads the saved values back.
        setText(settings, R.id.etHostIP, "10.0.0.5");
        setText(settings, R.id.etWorkstationCode, "WS1");
        settings.findViewById(R.id.btnSave).performClick();
        assertTrue(settings.isFinishing());
        Activity reopened = startSettings();
        waitFor(() -> "10.0.0.5".equals(text(reopened, R.id.etHostIP))
                && "WS1".equals(text(reopened, R.id.etWorkstationCode)));
    }

    @Test
    public void testConnectionReportsWhetherServerAnswered() throws Exception {
        // The stub answers checkConnection with an empty JSON object, which the screen must report
        // as answered.
        WebserviceStub stub = TestSupport.startStub();
        Activity settings = startSettings();
        View progress = settings.findViewById(R.id.pbLoadingCon);
        settings.findViewById(R.id.btnTestConnection).performClick();
        // Runs the pending data-binding updates so the progress bar's visibility can be read right
        // after the click.
        DataBindingUtil.findBinding(progress).executePendingBindings();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> settings.getString(R.string.msgConnectionAnswered).equals(ShadowToast.getTextOfLatestToast())
                && progress.getVisibility() == View.GONE);

        // With the server stopped, the same button must report a failure.
        stub.stop();
        settings.findViewById(R.id.btnTestConnection).performClick();
        waitFor(() -> settings.getString(R.string.msgConnectionFailed).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks that the started activity is SettingsActivity and that it carries mode 2, the value
     * the tests treat as editable.
     */
    private static void assertOpensSettingsInEditMode(Intent intent) {
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("PARAM_ACCESS_MODE", 0));
    }

    /**
     * Builds settings with the same mode extra that the login menu is expected to pass.
     */
    private static Activity startSettings() {
        Intent intent = new Intent(ExchangeCartAssistantApp.getContext(), SettingsActivity.class)
                .putExtra("PARAM_ACCESS_MODE", 2);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Walks LoginActivity through a session against a running WebserviceStub. An empty and a wrong
 * password each set a field error. A remembered login opens SelectDeliveryDayActivity and stores
 * the full name. A second screen prefills the remembered user and forgets it when remember me is
 * off. A last login runs after the stub stops. Results arrive asynchronously, so each one is
 * polled with waitFor.
 */
package abs.eca;

import static abs.eca.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.activity.LoginActivity;
import abs.eca.activity.SelectDeliveryDayActivity;
import abs.eca.essential.ExchangeCartAssistantApp;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webservice.WebserviceStub;

/**
 * The login screen and logging in against the webservice stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInChecksCredentialsAndRemembersUser() throws Exception {
        WebserviceStub stub = TestSupport.startStub();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> "Version 1.03".equals(text(login, R.id.tvVersion)));

        TextInputLayout password = login.findViewById(R.id.tilPassword);
        logIn(login, "driver", "");
        // String.valueOf turns a missing error into the text null, so the comparison simply fails
        // until the error appears.
        waitFor(() -> login.getString(R.string.msgPasswordEmpty).equals(String.valueOf(password.getError())));
        logIn(login, "driver", "wrong");
        waitFor(() -> login.getString(R.string.msgWrongCredentials).equals(String.valueOf(password.getError())));
        // Neither failed login may have started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.cbRememberMe)).setChecked(true);
        logIn(login, "driver", "secret");
        // peek leaves the intent queued for the get on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectDeliveryDayActivity.class.getName(), next.getComponent().getClassName());
        // The stored full name is the SYSTEMUSERFULLNAME preference that NavigationViewModel reads
        // for the drawer.
        assertEquals("Dirk Driver", ExchangeCartAssistantApp.getDevicePreferencesValue("SYSTEMUSERFULLNAME"));

        // The next start shows the remembered user; logging in without remember me forgets it
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox rememberMe = again.findViewById(R.id.cbRememberMe);
        waitFor(() -> "driver".equals(text(again, R.id.etUsername)) && rememberMe.isChecked());
        rememberMe.setChecked(false);
        logIn(again, "driver", "secret");
        waitFor(() -> shadowOf(again).getNextStartedActivity() != null);
        // With remember me off, the stored username is removed again.
        assertNull(ExchangeCartAssistantApp.getDevicePreferencesValue("USERNAME"));

        stub.stop();
        // With the stub stopped the request cannot connect, which the screen reports as
        // msgServerUnreachable in a toast.
        logIn(again, "driver", "secret");
        waitFor(() -> again.getString(R.string.msgServerUnreachable).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void logIn(LoginActivity login, String username, String password) {
        ((TextView) login.findViewById(R.id.etUsername)).setText(username);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    private static String text(LoginActivity login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }
}

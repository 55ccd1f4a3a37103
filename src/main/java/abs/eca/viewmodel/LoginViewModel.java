/*
 * Prefills username and remember me from the stored USERNAME preference. login checks both fields,
 * then calls WebserviceClient.login on a new thread. When a full name comes back, it stores that
 * name and the remembered username and posts SELECT_DELIVERY_DAY to nextActivity. Model changes
 * made from the thread are posted to the main looper, and nextActivity uses postValue for the same
 * reason. A null full name counts as rejected credentials and an IOException as an unreachable
 * server.
 */
package abs.eca.viewmodel;

import abs.eca.R;
import abs.eca.activity.Activities;
import abs.eca.db.DatabaseHelper;
import abs.eca.db.DevicePreferencesDbManager;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.model.LoginModel;
import abs.eca.util.CustomToast;
import abs.eca.util.Utils;
import abs.eca.webservice.WebserviceClient;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

/**
 * Checks the typed credentials with the webservice and asks for the delivery day screen when they
 * are accepted.
 */
public class LoginViewModel extends AndroidViewModel {

    private final LoginModel model = new LoginModel();
    private final MutableLiveData<Activities> nextActivity = new SingleEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // A remembered username is shown with remember me ticked
        String username = ExchangeCartAssistantApp.getDevicePreferencesValue("USERNAME");
        // Null means no stored row; remember me then keeps its default of false.
        if (username != null) {
            model.setUsername(username);
            model.setRememberMe(true);
        }
    }

    public LoginModel getModel() {
        return model;
    }

    public MutableLiveData<Activities> getNextActivity() {
        return nextActivity;
    }

    /**
     * Bound to the login button. Empty fields only show their errors; otherwise the webservice is
     * asked off the main thread.
     */
    public void login() {
        // Captured before the thread starts, so later edits to the form do not change what is sent
        // or stored.
        String username = model.getUsername();
        String password = model.getPassword();
        boolean rememberMe = model.isRememberMe();
        // Both errors are set on every press, so a filled field clears its earlier error and two
        // empty fields show both.
        model.setUsernameError(Utils.isNullOrEmpty(username)
                ? getApplication().getString(R.string.msgUsernameEmpty) : null);
        model.setPasswordError(Utils.isNullOrEmpty(password)
                ? getApplication().getString(R.string.msgPasswordEmpty) : null);
        if (model.getUsernameError() != null || model.getPasswordError() != null) {
            return;
        }
        new Thread(() -> {
            try {
                String fullName = WebserviceClient.login(username, password);
                // The rejection appears under the password field and the thread ends without
                // storing anything.
                if (fullName == null) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> model.setPasswordError(getApplication().getString(R.string.msgWrongCredentials)));
                    return;
                }
                DevicePreferencesDbManager preferences = DatabaseHelper.getInstance().getDevicePreferencesDbManager();
                preferences.setProperty("SYSTEMUSERFULLNAME", fullName);
                // A null value makes setProperty delete the row, so logging in with remember me
                // unticked forgets the stored username.
                preferences.setProperty("USERNAME", rememberMe ? username : null);
                // Sent last, after both preferences are written, so the next screen can read them;
                // postValue is needed because this runs off the main thread.
                nextActivity.postValue(Activities.SELECT_DELIVERY_DAY);
            } catch (IOException e) {
                // A new thread has no looper of its own, so the toast is posted to the main
                // looper.
                new Handler(Looper.getMainLooper())
                        .post(() -> CustomToast.showLong(getApplication(), R.string.msgServerUnreachable));
            }
        }).start();
    }
}

/*
 * Holds the password typed in the settings dialog and its error text for data binding.
 * checkPassword compares the password with the stored preference and sets or clears the error.
 */
package abs.eca.viewmodel;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.util.Utils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The settings password typed in SettingsPasswordDialog and its error.
 */
public class SettingsPasswordDialogViewModel extends BaseObservable {

    private String password;
    private String passwordError;

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        // notifyPropertyChanged with the BR id of the @Bindable getter makes bound views read the
        // new value.
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(BR.passwordError);
    }

    /**
     * Whether the typed password is the SETTINGSPASSWORDECA device preference; if not, the error is
     * shown.
     */
    public boolean checkPassword() {
        // An empty or null entry fails even when no settings password is stored.
        boolean right = !Utils.isNullOrEmpty(password)
                && password.equals(ExchangeCartAssistantApp.getDevicePreferencesValue("SETTINGSPASSWORDECA"));
        // A right password clears an earlier error.
        setPasswordError(right ? null : ExchangeCartAssistantApp.getContext().getString(R.string.msgWrongSettingsPassword));
        return right;
    }
}

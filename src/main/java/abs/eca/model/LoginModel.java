/*
 * Holds the login form's fields as observable properties; each setter stores its value and then
 * notifies its matching BR id, so views bound to it refresh. LoginViewModel prefills username and
 * remember me from the stored preferences and writes the two error strings.
 */
package abs.eca.model;

import abs.eca.BR;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Backing model for the login form: the typed credentials, remember me, their errors and the
 * version line.
 */
public class LoginModel extends BaseObservable {

    private String appVersion;
    private String username;
    private String password;
    private boolean rememberMe;
    private String usernameError;
    /**
     * A null error means none is shown: LoginViewModel treats both errors being null as valid
     * input and sets text only for an empty field or rejected credentials.
     */
    private String passwordError;

    @Bindable
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        notifyPropertyChanged(BR.appVersion);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
        notifyPropertyChanged(BR.rememberMe);
    }

    @Bindable
    public String getUsernameError() {
        return usernameError;
    }

    public void setUsernameError(String usernameError) {
        this.usernameError = usernameError;
        notifyPropertyChanged(BR.usernameError);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(BR.passwordError);
    }
}

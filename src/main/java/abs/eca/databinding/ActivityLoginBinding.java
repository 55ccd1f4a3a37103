/*
 * Declares the login screen's view references and its LoginViewModel variable.
 * ActivityLoginBindingImpl fills the final fields from the inflated layout and writes model values
 * into them on each bind.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.LoginViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_login (portrait and landscape) to LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialToolbar loginToolbar;
    /**
     * Its error text is set from the model's username error on each bind.
     */
    @NonNull
    public final TextInputLayout tilUsername;
    @NonNull
    public final TextInputEditText etUsername;
    /**
     * Its error text is set from the model's password error on each bind.
     */
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputEditText etPassword;
    /**
     * Mirrors the model's remember-me flag in both directions.
     */
    @NonNull
    public final MaterialCheckBox cbRememberMe;
    /**
     * Its click calls the view model's login when one is set.
     */
    @NonNull
    public final MaterialButton btnLogin;
    /**
     * Shows the app version taken from the model; display only.
     */
    @NonNull
    public final MaterialTextView tvVersion;

    /**
     * Read at click time by the login button and on every rebind.
     */
    @Bindable
    protected LoginViewModel mLoginVM;

    /**
     * localFieldCount is the number of observable objects the implementation may register; the
     * login implementation passes 1, for the model.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar loginToolbar,
            TextInputLayout tilUsername, TextInputEditText etUsername, TextInputLayout tilPassword, TextInputEditText etPassword,
            MaterialCheckBox cbRememberMe, MaterialButton btnLogin, MaterialTextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.loginToolbar = loginToolbar;
        this.tilUsername = tilUsername;
        this.etUsername = etUsername;
        this.tilPassword = tilPassword;
        this.etPassword = etPassword;
        this.cbRememberMe = cbRememberMe;
        this.btnLogin = btnLogin;
        this.tvVersion = tvVersion;
    }

    /**
     * The implementation also announces the change and schedules a full rebind.
     */
    public abstract void setLoginVM(@Nullable LoginViewModel loginVM);
}

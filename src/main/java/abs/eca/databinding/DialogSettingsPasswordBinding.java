/*
 * Exposes the password dialog's input layout and edit text as public fields, next to the
 * SettingsPasswordDialogViewModel they are bound to. The view model lives in a protected bindable
 * field and is set only through the abstract setter, which a subclass uses to report the change
 * and schedule a rebind.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.SettingsPasswordDialogViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of dialog_settings_password to SettingsPasswordDialogViewModel.
 */
public abstract class DialogSettingsPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout tilSettingsPassword;
    @NonNull
    public final TextInputEditText etSettingsPassword;

    /**
     * Bindable, so the setter can report a new view model under BR.settingsDialogVM.
     */
    @Bindable
    protected SettingsPasswordDialogViewModel mSettingsDialogVM;

    protected DialogSettingsPasswordBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout tilSettingsPassword, TextInputEditText etSettingsPassword) {
        super(bindingComponent, root, localFieldCount);
        this.tilSettingsPassword = tilSettingsPassword;
        this.etSettingsPassword = etSettingsPassword;
    }

    public abstract void setSettingsDialogVM(@Nullable SettingsPasswordDialogViewModel settingsDialogVM);
}

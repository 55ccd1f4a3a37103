/*
 * Observes the SettingsPasswordDialogViewModel itself, so setting it or any change it reports sets
 * the one dirty bit. The following pass then shows its error, copies its password into the field,
 * and installs a watcher that writes each edit back through setPassword.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.viewmodel.SettingsPasswordDialogViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the typed password (two-way) and its error. Any change rebinds both views.
 */
public class DialogSettingsPasswordBindingImpl extends DialogSettingsPasswordBinding {

    /**
     * Non-zero means a rebind is pending; it stays -1 until the constructor's invalidateAll sets
     * the single bit.
     */
    private long mDirtyFlags = -1L;

    public DialogSettingsPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, so both views are found by their binding tags. Slot 0 is the root,
        // which is the input layout itself, and slot 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogSettingsPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the view model in slot 0.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[0], (TextInputEditText) bindings[1]);
        tilSettingsPassword.setTag(null);
        etSettingsPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.settingsDialogVM == variableId) {
            setSettingsDialogVM((SettingsPasswordDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingsDialogVM(@Nullable SettingsPasswordDialogViewModel settingsDialogVM) {
        this.mSettingsDialogVM = settingsDialogVM;
        notifyPropertyChanged(BR.settingsDialogVM);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every property the view model reports marks the whole dialog dirty; returning true lets
        // the base class request the rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change the view model reports mid-bind schedules another pass.
            mDirtyFlags = 0;
        }
        SettingsPasswordDialogViewModel settingsDialogVM = mSettingsDialogVM;
        // Moves the observer to the current view model; null drops it, and the early return leaves
        // the views as they were.
        updateRegistration(0, settingsDialogVM);
        if (settingsDialogVM == null) {
            return;
        }
        tilSettingsPassword.setError(settingsDialogVM.getPasswordError());
        // setText leaves an unchanged field alone, so a password the watcher just stored does not
        // reset the cursor.
        TextViewBindingAdapter.setText(etSettingsPassword, settingsDialogVM.getPassword());
        // Replaces the watcher from the previous bind; each change passes the field's whole text
        // to setPassword.
        TextViewBindingAdapter.setTextWatcher(etSettingsPassword, null, null, null,
                () -> settingsDialogVM.setPassword(TextViewBindingAdapter.getTextString(etSettingsPassword)));
    }
}

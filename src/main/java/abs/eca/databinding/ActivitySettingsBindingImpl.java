/*
 * Turns a SettingsViewModel into screen state in one pass: setting the view model, or any property
 * change its SettingsModel reports, sets the single dirty bit and asks for a rebind.
 * executeBindings then fetches the model, observes it, and pushes each input's text, not-filled
 * message and enabled state through bindField. It then sets the switch, the save button and the
 * progress bar directly. Edits flow back through the model's setters from watchers that each pass
 * reinstalls. Nothing is drawn until a view model with a non-null model is set.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.model.SettingsModel;
import abs.eca.viewmodel.SettingsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.function.Consumer;

/**
 * Binds SettingsViewModel's model to activity_settings, two-way for the inputs, which are enabled
 * only in edit mode. Any change rebinds all views.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * These views have ids but no bound values. mapBindings puts the toolbar in slot 14 and the
     * test-connection button in slot 15 of its 16-slot array, after the root at 0 and the thirteen
     * bound views at 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settingsToolbar, 14);
        sViewsWithIds.put(R.id.btnTestConnection, 15);
    }
    /**
     * Any non-zero value means a rebind is pending; one bit is enough because every change rebinds
     * all views. It starts at -1, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialToolbar) bindings[14], (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4],
                (SwitchMaterial) bindings[5], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[11], (ProgressBar) bindings[12], (MaterialButton) bindings[13],
                (MaterialButton) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Clears the placeholder tags that mapBindings read to locate each bound view.
        this.tilHostIP.setTag(null);
        this.etHostIP.setTag(null);
        this.tilPortNo.setTag(null);
        this.etPortNo.setTag(null);
        this.swSecureConnection.setTag(null);
        this.tilBusinessUnit.setTag(null);
        this.etBusinessUnit.setTag(null);
        this.tilBluetoothAddress.setTag(null);
        this.etBluetoothAddress.setTag(null);
        this.tilWorkstationCode.setTag(null);
        this.etWorkstationCode.setTag(null);
        this.pbLoadingCon.setTag(null);
        this.btnSave.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can find it from the view, then
        // schedules the first bind; the views keep their inflated state until it runs.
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
        if (BR.settingsVM == variableId) {
            setSettingsVM((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingsVM(@Nullable SettingsViewModel settingsVM) {
        this.mSettingsVM = settingsVM;
        // Listeners on the binding itself hear of the new view model before the rebind. A null
        // view model leaves the views as last bound, because executeBindings stops early.
        notifyPropertyChanged(BR.settingsVM);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every property the model reports, whatever its fieldId, marks everything dirty;
        // returning true lets the base class request the rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change reported during this pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        SettingsModel model = mSettingsVM != null ? mSettingsVM.getSettingsModel() : null;
        // Only the model fetched here is observed, in slot 0. Passing a different or null object
        // drops the observer on the one bound before, so a model swapped inside the view model is
        // seen only after setSettingsVM or invalidateAll.
        updateRegistration(0, model);
        if (model == null) {
            return;
        }
        // Read once, so every input, the switch and the save button follow the same edit state in
        // this pass.
        boolean editMode = model.isEditMode();
        bindField(tilHostIP, etHostIP, model.getHostIP(), model::setHostIP, model.getHostIPNotFilledMessage(), editMode);
        bindField(tilPortNo, etPortNo, model.getPortNo(), model::setPortNo, model.getPortNoNotFilledMessage(), editMode);
        bindField(tilBusinessUnit, etBusinessUnit, model.getBusinessUnit(), model::setBusinessUnit,
                model.getBusinessUnitNotFilledMessage(), editMode);
        bindField(tilBluetoothAddress, etBluetoothAddress, model.getBluetoothAddress(), model::setBluetoothAddress,
                model.getPrinterAddressNotFilledMessage(), editMode);
        bindField(tilWorkstationCode, etWorkstationCode, model.getWorkstationCode(), model::setWorkstationCode,
                model.getPrinterWorkstationCodeNotFilledMessage(), editMode);
        // setChecked leaves the switch alone when it already matches, so the model's own value
        // does not fire the listener back into the model.
        CompoundButtonBindingAdapter.setChecked(swSecureConnection, model.isSecureConnection());
        // Replaces the previous pass's listener; each toggle writes the switch's new state into
        // the model.
        CompoundButtonBindingAdapter.setListeners(swSecureConnection, null,
                () -> model.setSecureConnection(swSecureConnection.isChecked()));
        swSecureConnection.setEnabled(editMode);
        btnSave.setEnabled(editMode);
        // getLoadingCon goes straight to setVisibility, so it must hold a View visibility
        // constant.
        pbLoadingCon.setVisibility(model.getLoadingCon());
    }

    /**
     * Two-way text of one input, its not-filled message and whether it can be edited.
     */
    private static void bindField(TextInputLayout layout, TextView view, String text, Consumer<String> setter,
            String error, boolean enabled) {
        // setText skips the update when the text already matches, so a value that came from typing
        // does not reset the cursor.
        TextViewBindingAdapter.setText(view, text);
        // Installed after the text is set, so the first bind does not echo the model's value back.
        // Each pass replaces the watcher left by the previous one instead of adding another, and
        // every change hands the whole current text to the setter.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null,
                () -> setter.accept(TextViewBindingAdapter.getTextString(view)));
        // A null message clears the error shown under the input.
        layout.setError(error);
        // TextInputLayout passes the enabled state on to its edit text, which is how editMode
        // locks each field.
        layout.setEnabled(enabled);
    }
}

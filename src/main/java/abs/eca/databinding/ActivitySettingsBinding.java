/*
 * Declares the settings screen's view references and its SettingsViewModel variable. A generated
 * implementation fills the final fields once from the inflated layout. SettingsActivity uses the
 * toolbar and the two buttons directly, while the form fields reach the view model through the
 * layout.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.SettingsViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_settings (portrait and landscape) to SettingsViewModel.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * Installed as the support action bar by SettingsActivity.
     */
    @NonNull
    public final MaterialToolbar settingsToolbar;
    @NonNull
    public final TextInputLayout tilHostIP;
    /**
     * Host address input.
     */
    @NonNull
    public final TextInputEditText etHostIP;
    @NonNull
    public final TextInputLayout tilPortNo;
    /**
     * Port number input.
     */
    @NonNull
    public final TextInputEditText etPortNo;
    /**
     * Switch for a secure connection.
     */
    @NonNull
    public final SwitchMaterial swSecureConnection;
    @NonNull
    public final TextInputLayout tilBusinessUnit;
    /**
     * Business unit input.
     */
    @NonNull
    public final TextInputEditText etBusinessUnit;
    @NonNull
    public final TextInputLayout tilBluetoothAddress;
    /**
     * Bluetooth address input.
     */
    @NonNull
    public final TextInputEditText etBluetoothAddress;
    @NonNull
    public final TextInputLayout tilWorkstationCode;
    /**
     * Workstation code input.
     */
    @NonNull
    public final TextInputEditText etWorkstationCode;
    /**
     * Progress indicator; its driver lies in the implementation.
     */
    @NonNull
    public final ProgressBar pbLoadingCon;
    /**
     * SettingsActivity closes the screen when its click makes save() return true.
     */
    @NonNull
    public final MaterialButton btnSave;
    /**
     * SettingsActivity sends its click to testConnection().
     */
    @NonNull
    public final MaterialButton btnTestConnection;

    /**
     * Read by the implementation when binding the form.
     */
    @Bindable
    protected SettingsViewModel mSettingsVM;

    /**
     * Each view is stored in the field of the same name; localFieldCount tells the base class how
     * many observable objects may be registered.
     */
    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar settingsToolbar,
            TextInputLayout tilHostIP, TextInputEditText etHostIP, TextInputLayout tilPortNo, TextInputEditText etPortNo,
            SwitchMaterial swSecureConnection, TextInputLayout tilBusinessUnit, TextInputEditText etBusinessUnit,
            TextInputLayout tilBluetoothAddress, TextInputEditText etBluetoothAddress, TextInputLayout tilWorkstationCode,
            TextInputEditText etWorkstationCode, ProgressBar pbLoadingCon, MaterialButton btnSave, MaterialButton btnTestConnection) {
        super(bindingComponent, root, localFieldCount);
        this.settingsToolbar = settingsToolbar;
        this.tilHostIP = tilHostIP;
        this.etHostIP = etHostIP;
        this.tilPortNo = tilPortNo;
        this.etPortNo = etPortNo;
        this.swSecureConnection = swSecureConnection;
        this.tilBusinessUnit = tilBusinessUnit;
        this.etBusinessUnit = etBusinessUnit;
        this.tilBluetoothAddress = tilBluetoothAddress;
        this.etBluetoothAddress = etBluetoothAddress;
        this.tilWorkstationCode = tilWorkstationCode;
        this.etWorkstationCode = etWorkstationCode;
        this.pbLoadingCon = pbLoadingCon;
        this.btnSave = btnSave;
        this.btnTestConnection = btnTestConnection;
    }

    /**
     * Null is accepted, as the annotation states; SettingsActivity sets it before the lifecycle
     * owner.
     */
    public abstract void setSettingsVM(@Nullable SettingsViewModel settingsVM);
}

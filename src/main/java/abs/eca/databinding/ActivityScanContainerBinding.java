/*
 * Declares the scan screen's view references and its ScanContainerViewModel variable.
 * ActivityScanContainerBindingImpl fills the final fields from the inflated layout and keeps them
 * in step with the model.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.ScanContainerViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_scan_container (portrait and landscape) to a ScanContainerViewModel.
 */
public abstract class ActivityScanContainerBinding extends ViewDataBinding {

    /**
     * Shown or hidden from the model's camera availability; its click goes to the view model.
     */
    @NonNull
    public final MaterialButton btnCamera;
    /**
     * Scan input whose editor action is sent to the view model.
     */
    @NonNull
    public final TextInputEditText etScanContainer;
    /**
     * Visible only while the model reports loading.
     */
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * Wrapper layout of the scan input; not bound to any data.
     */
    @NonNull
    public final TextInputLayout tiScanContainer;
    /**
     * Shows the model's formatted date.
     */
    @NonNull
    public final MaterialTextView tvDeliveryDay;

    /**
     * Read on each rebind and on each editor action.
     */
    @Bindable
    protected ScanContainerViewModel mScanContainerViewModel;

    /**
     * localFieldCount is the number of observable objects the implementation may register; the
     * scan implementation passes 1.
     */
    protected ActivityScanContainerBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnCamera, TextInputEditText etScanContainer, ProgressBar pbLoading,
            TextInputLayout tiScanContainer, MaterialTextView tvDeliveryDay) {
        super(bindingComponent, root, localFieldCount);
        this.btnCamera = btnCamera;
        this.etScanContainer = etScanContainer;
        this.pbLoading = pbLoading;
        this.tiScanContainer = tiScanContainer;
        this.tvDeliveryDay = tvDeliveryDay;
    }

    /**
     * Null is accepted; the implementation then hides the button and progress bar and clears the
     * date text.
     */
    public abstract void setScanContainerViewModel(@Nullable ScanContainerViewModel scanContainerViewModel);
}

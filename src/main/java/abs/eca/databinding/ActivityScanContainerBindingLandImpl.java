package abs.eca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_scan_container has the same bound views and ids as the portrait layout.
 */
public class ActivityScanContainerBindingLandImpl extends ActivityScanContainerBindingImpl {

    public ActivityScanContainerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

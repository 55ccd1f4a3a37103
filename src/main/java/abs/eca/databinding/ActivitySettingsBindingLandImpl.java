package abs.eca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_settings has the same bound views and ids as the portrait layout.
 */
public class ActivitySettingsBindingLandImpl extends ActivitySettingsBindingImpl {

    public ActivitySettingsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

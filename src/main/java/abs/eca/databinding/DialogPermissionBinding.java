/*
 * Exposes the permission dialog's OK button and its txtPoint4 text view as public fields for
 * callers to use directly. The layout has no variables, so the constructor only stores the views
 * that a subclass locates.
 */
package abs.eca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of dialog_permission: the steps to grant a permission and the OK button.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton idOkButton;
    @NonNull
    public final MaterialTextView txtPoint4;

    protected DialogPermissionBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton idOkButton,
            MaterialTextView txtPoint4) {
        super(bindingComponent, root, localFieldCount);
        this.idOkButton = idOkButton;
        this.txtPoint4 = txtPoint4;
    }
}

/*
 * Exposes the cancel and OK buttons of a confirm dialog as public fields, so callers attach their
 * own handlers. The layout binds no variables, so the constructor only keeps the two views a
 * subclass finds.
 */
package abs.eca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_ok_cancel: the two buttons of a confirm dialog, no variables.
 */
public abstract class DialogOkCancelBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton idCancelButton;
    @NonNull
    public final MaterialButton idOkButton;

    protected DialogOkCancelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton idCancelButton,
            MaterialButton idOkButton) {
        super(bindingComponent, root, localFieldCount);
        this.idCancelButton = idCancelButton;
        this.idOkButton = idOkButton;
    }
}

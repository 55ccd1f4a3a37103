/*
 * Locates the confirm dialog's two buttons by id and passes them to the base binding. It has no
 * variables and no observed objects, so every rebinding hook does nothing and hasPendingBindings
 * is always false.
 */
package abs.eca.databinding;

import abs.eca.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Maps the two buttons of dialog_ok_cancel; nothing is bound.
 */
public class DialogOkCancelBindingImpl extends DialogOkCancelBinding {

    /**
     * Id-only views go to fixed slots: cancel to 1 and OK to 2, with the root in slot 0 of the
     * three-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.idCancelButton, 1);
        sViewsWithIds.put(R.id.idOkButton, 2);
    }

    public DialogOkCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogOkCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match those slot numbers. A count of 0 observed objects means nothing is
        // ever registered to reach onFieldChange.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * There are no bound values, so there is nothing to invalidate or run later.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Finds the permission dialog's txtPoint4 text and OK button by id and gives them to the base
 * binding. Nothing is bound or observed, so each binding hook is a no-op and no rebind is ever
 * pending.
 */
package abs.eca.databinding;

import abs.eca.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * dialog_permission has no binding expressions: this only finds its views.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    /**
     * Slot 1 gets txtPoint4 and slot 2 the OK button; slot 0 is the root, which is why mapBindings
     * is given a size of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtPoint4, 1);
        sViewsWithIds.put(R.id.idOkButton, 2);
    }

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 2 is passed before slot 1. Swapping
        // them would fail the casts, since neither view type is the other.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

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

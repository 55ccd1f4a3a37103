/*
 * Locates the export dialog's message and OK button by id and hands them to the base binding. It
 * observes nothing and binds nothing, so each rebinding hook is empty and no bind is ever pending.
 */
package abs.eca.databinding;

import abs.eca.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Finds the dialog's two views; there is nothing to bind.
 */
public class DialogExportDatabaseBindingImpl extends DialogExportDatabaseBinding {

    /**
     * These views have ids but no bound values, so mapBindings finds them by id into slots 1 and
     * 2; slot 0 holds the root, hence the size of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvExportDatabaseMessage, 1);
        sViewsWithIds.put(R.id.btnExportDatabaseOk, 2);
    }

    public DialogExportDatabaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogExportDatabaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects. The casts follow the slot numbers above: the button is
        // in slot 2, the message in slot 1.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There are no bound values, so invalidation schedules no work.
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

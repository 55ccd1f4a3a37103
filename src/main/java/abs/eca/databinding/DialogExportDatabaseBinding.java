/*
 * Exposes the export dialog's message text and OK button as public fields for callers to use
 * directly. The layout has no variables, so a subclass only has to find the two views and hand
 * them to this constructor.
 */
package abs.eca.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_export_database: a message and an OK button, no variables.
 */
public abstract class DialogExportDatabaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnExportDatabaseOk;
    @NonNull
    public final TextView tvExportDatabaseMessage;

    protected DialogExportDatabaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnExportDatabaseOk,
            TextView tvExportDatabaseMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnExportDatabaseOk = btnExportDatabaseOk;
        this.tvExportDatabaseMessage = tvExportDatabaseMessage;
    }
}

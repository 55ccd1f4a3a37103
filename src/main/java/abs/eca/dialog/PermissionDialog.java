/*
 * Shows a non-cancelable information dialog naming a permission, whose name comes from the
 * fragment arguments under PARAM_PERMISSION_NAME. onCreateDialog first reads that name, because
 * both the dialog message and the step text in the bound layout are formatted with it. It then
 * fills the layout, wraps it in a Material alert dialog with a title and message, and wires the
 * layout's OK button to dismiss the fragment.
 */
package abs.eca.dialog;

import abs.eca.R;
import abs.eca.databinding.DialogPermissionBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PermissionDialog extends DialogFragment {

    public static final String PARAM_PERMISSION_NAME = "PARAM_PERMISSION_NAME";

    private String permissionName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the name stays null and is passed as-is to both formatted strings.
        if (args != null) {
            this.permissionName = args.getString(PARAM_PERMISSION_NAME);
        }

        DialogPermissionBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_permission, null, false);
        initComponents(dialogBinding.getRoot());

        AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity(), R.style.ABSMaterialAlertDialog3)
                .setView(dialogBinding.getRoot())
                .setTitle(getString(R.string.titleInfo))
                .setMessage(getString(R.string.msgECAPermission, this.permissionName))
                .setCancelable(false)
                .create();

        // The fragment applies its own cancelable flag to the dialog when it starts, so it is cleared
        // here too. With setCancelable(false), this button is the only way to close the dialog.
        setCancelable(false);
        dialogBinding.idOkButton.setOnClickListener(view -> dismiss());
        return dialog;
    }

    private void initComponents(View root) {
        TextView txtPoint4 = root.findViewById(R.id.txtPoint4);
        // The step text is a formatted resource with the permission name inserted, then parsed as
        // HTML in legacy mode so its markup shows as styled text.
        txtPoint4.setText(HtmlCompat.fromHtml(getString(R.string.msgPermissionStep4, this.permissionName), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}

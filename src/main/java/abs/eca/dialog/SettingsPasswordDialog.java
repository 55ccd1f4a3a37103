package abs.eca.dialog;

import abs.eca.R;
import abs.eca.activity.SettingsActivity;
import abs.eca.databinding.DialogSettingsPasswordBinding;
import abs.eca.viewmodel.SettingsPasswordDialogViewModel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Asks for the settings password and opens the settings in edit mode (access mode 2) when it is
 * right.
 */
public class SettingsPasswordDialog extends DialogFragment {

    private final SettingsPasswordDialogViewModel settingsDialogVM = new SettingsPasswordDialogViewModel();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSettingsPasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_settings_password, null, false);
        dialogBinding.setSettingsDialogVM(settingsDialogVM);

        // The cancel button closes the dialog by itself; the confirm button gets its handler in onStart
        return new MaterialAlertDialogBuilder(requireActivity(), R.style.ABSMaterialAlertDialog3)
                .setView(dialogBinding.getRoot())
                .setTitle(R.string.titleSettingsPassword)
                .setPositiveButton(R.string.btnConfirm, null)
                .setNegativeButton(R.string.btnCancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the closing click handler of the shown dialog, so that a wrong password keeps it open
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (settingsDialogVM.checkPassword()) {
                startActivity(new Intent(requireContext(), SettingsActivity.class).putExtra("PARAM_ACCESS_MODE", 2));
                dismiss();
            }
        });
    }
}

/*
 * Shows the count screen for one container inside the navigation drawer shell, filling its view
 * model from the intent extras that ScanContainerActivity sends. Observers react to view model
 * events: a print request prints through the local print server when a workstation code is set,
 * and otherwise finishes with result code 1 so the caller prints over Bluetooth. Dialog flags live
 * in the view model, which outlives configuration changes, so onCreate reopens whichever dialog
 * was open before rotation. Back presses and the log-out drawer item both pass through a
 * leaving-screen warning once counted lines exist.
 */
package abs.eca.activity;

import abs.eca.R;
import abs.eca.databinding.ActivityCountsBinding;
import abs.eca.databinding.DialogOkCancelBinding;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.util.CustomToast;
import abs.eca.util.Utils;
import abs.eca.viewmodel.CountsViewModel;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public class CountsActivity extends NavigationActivity {

    private CountsViewModel countsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is inflated into flContent of the base layout, so super.onCreate must run
        // first or navigationBinding would still be null.
        ActivityCountsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_counts,
                navigationBinding.flContent, true);
        countsViewModel = new ViewModelProvider(this).get(CountsViewModel.class);
        binding.setNavigationVM(navigationVM);
        binding.setCountsVM(countsViewModel);
        binding.setLifecycleOwner(this);
        // Missing extras fall back to 0 for the two long values and null for the id code.
        countsViewModel.getCountModel().setDeliveryDate(getIntent().getLongExtra("deliveryDate", 0));
        countsViewModel.getCountModel().setIdCode(getIntent().getStringExtra("idCode"));
        countsViewModel.getCountModel().setContainerID(getIntent().getLongExtra("containerID", 0));

        headerBinding.getNavigationVM().getNavigationModel().setToolbarVisible(true);
        // Portrait splits customer name and consumption point into title and subtitle; landscape
        // joins them with a space into one title and records the orientation in the model for the
        // layout bindings.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setTitle(getIntent().getStringExtra("customerName"));
            navigationBinding.toolbar.setSubtitle(getIntent().getStringExtra("consumptionPointDesc"));
            countsViewModel.getCountModel().setLandscape(false);
        } else {
            this.setTitle(getIntent().getStringExtra("customerName") + " " + getIntent().getStringExtra("consumptionPointDesc"));
            countsViewModel.getCountModel().setLandscape(true);
        }

        countsViewModel.populate();
        countsViewModel.selectFirstItem();
        // Listeners are attached only after the model is populated, and the dialogs below open
        // last so they sit over a filled screen.
        initListeners();
        // When the view model still flags this dialog as open, the activity was recreated while it
        // was showing, so it is rebuilt here.
        if (countsViewModel.isNotAllLinesCountedShown()) {
            showNotAllLinesCountedMessage();
        }

        if (countsViewModel.isLeavingScreenShown()) {
            // The stored origin decides what the dialog's confirm button does: log out, or finish
            // this screen.
            showLeavingScreenWarning(countsViewModel.isShownOnNavigationItemSelected());
        }
    }

    private void initListeners() {
        // Result code 1 with no workstation code is what makes ScanContainerActivity start
        // Bluetooth printing after this activity closes.
        countsViewModel.getPrintNote().observe(this, p -> {
            String workstationCode = ExchangeCartAssistantApp.getDevicePreferencesValue("WORKSTATIONCODE");

            if (!Utils.isNullOrEmpty(workstationCode)) {
                CustomToast.showLong(this, R.string.txtPrinting);
                countsViewModel.printPackingNoteViaLocalPrintServer(workstationCode);
            } else {
                setResult(1);
                finish();
            }

        });

        countsViewModel.getShouldFinishActivity().observe(this, shouldFinishActivity -> {
            // Boolean.TRUE.equals also treats a null value as false.
            if (Boolean.TRUE.equals(shouldFinishActivity)) {
                finish();
            }
        });

        // Every emission shows the dialog; the emitted value itself is ignored.
        countsViewModel.getShowNotAllLinesCountedDialog().observe(this, notAllLinesCountedMessage -> showNotAllLinesCountedMessage());

        TextInputEditText etCleanReturn = findViewById(R.id.etCleanReturn);
        // The pre-draw listener runs before each draw of the tree, so the header follows the
        // keyboard as it opens and closes; returning true lets the draw go ahead. Portrait is left
        // unchanged.
        etCleanReturn.getViewTreeObserver().addOnPreDrawListener(() -> {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isKeyboardVisible()) {
                    makeHeaderInvisible();
                } else {
                    makeHeaderVisible();
                }
            }
            return true;
        });
    }

    /**
     * The keyboard height is the decor view height minus the visible frame height, in raw pixels.
     * For example, a 720 px decor with a visible frame from 0 to 400 gives 320, which is above
     * 100, so the keyboard counts as shown.
     */
    private boolean isKeyboardVisible() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getWindow().getDecorView().getHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);
        return keypadHeight > 100;
    }

    /**
     * Hides the toolbar through the shared navigation model, plus the header block and both print
     * buttons, leaving the list room while typing.
     */
    private void makeHeaderInvisible() {
        headerBinding.getNavigationVM().getNavigationModel().setToolbarVisible(false);

        ConstraintLayout clHeader = findViewById(R.id.clHeader);
        clHeader.setVisibility(View.GONE);

        FloatingActionButton fbPrint = findViewById(R.id.fbPrint);
        fbPrint.setVisibility(View.GONE);

        FloatingActionButton fbPrintDone = findViewById(R.id.fbPrintDone);
        fbPrintDone.setVisibility(View.GONE);
    }

    /**
     * Exactly one print button comes back: the done variant when all lines are counted, the plain
     * one otherwise. The title is reset to its joined form, which matches the landscape-only
     * caller.
     */
    private void makeHeaderVisible() {
        headerBinding.getNavigationVM().getNavigationModel().setToolbarVisible(true);

        ConstraintLayout clHeader = findViewById(R.id.clHeader);
        clHeader.setVisibility(View.VISIBLE);

        FloatingActionButton fbPrint = findViewById(R.id.fbPrint);
        FloatingActionButton fbPrintDone = findViewById(R.id.fbPrintDone);
        if (countsViewModel.getCountModel().isAllLinesCounted()) {
            fbPrint.setVisibility(View.GONE);
            fbPrintDone.setVisibility(View.VISIBLE);
        } else {
            fbPrint.setVisibility(View.VISIBLE);
            fbPrintDone.setVisibility(View.GONE);
        }

        this.setTitle(getIntent().getStringExtra("customerName") + " " + getIntent().getStringExtra("consumptionPointDesc"));
    }

    /**
     * The dialog is not cancelable, so only its buttons act on it. Confirm starts the
     * process-and-print call, and cancel clears the flag so a later recreation does not reopen it.
     */
    private void showNotAllLinesCountedMessage() {
        DialogOkCancelBinding okCancelBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_ok_cancel, null, false);

        AlertDialog modal = new MaterialAlertDialogBuilder(this, R.style.ABSMaterialAlertDialog3)
                .setView(okCancelBinding.getRoot())
                .setTitle(getString(R.string.titleWarning))
                .setMessage(this.getString(R.string.msgLinesNotCounted))
                .setCancelable(false)
                .create();

        okCancelBinding.idOkButton.setText(R.string.btnConfirm);
        okCancelBinding.idOkButton.setOnClickListener(v -> countsViewModel.callProcessAndPrintWebservice());
        okCancelBinding.idCancelButton.setOnClickListener(v -> {
            modal.dismiss();
            countsViewModel.setNotAllLinesCountedShown(false);
        });

        modal.show();
    }

    /**
     * The confirm action depends on where the warning came from: from the drawer it logs out and
     * closes the drawer, from back navigation it finishes the activity. Cancel clears the flag so
     * the warning is not restored later.
     */
    private void showLeavingScreenWarning(boolean shownOnNavigationItemSelected) {
        DialogOkCancelBinding okCancelBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_ok_cancel, null, false);

        AlertDialog modal = new MaterialAlertDialogBuilder(this, R.style.ABSMaterialAlertDialog3)
                .setTitle(getString(R.string.titleWarning))
                .setView(okCancelBinding.getRoot())
                .setMessage(this.getString(R.string.msgLeavingScreen))
                .setCancelable(false)
                .create();

        okCancelBinding.idOkButton.setText(R.string.btnConfirm);
        okCancelBinding.idOkButton.setOnClickListener(v -> {
            if (shownOnNavigationItemSelected) {
                navigationVM.logOut();
                navigationBinding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                // Back navigation was selected, we finish this activity and go back to the previous one
                this.finish();
            }
        });

        okCancelBinding.idCancelButton.setOnClickListener(v -> {
            modal.dismiss();
            countsViewModel.setLeavingScreenShown(false);
        });

        modal.show();
    }

    @Override
    public void onBackPressed() {
        // The flag and the origin are stored before the dialog shows, so a rotation while it is
        // open can restore it with the same confirm action.
        if (countsViewModel.existsCountedLines()) {
            countsViewModel.setLeavingScreenShown(true);
            countsViewModel.setShownOnNavigationItemSelected(false);
            showLeavingScreenWarning(false);
        } else {
            // The base class closes an open drawer before it falls back to normal back handling.
            super.onBackPressed();
            countsViewModel.setLeavingScreenShown(false);
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the log-out item gets special handling here. Other items skip super, so the drawer
        // stays open for them, and returning false leaves them unselected.
        if (item.getItemId() == R.id.log_out) {
            if (!countsViewModel.existsCountedLines()) {
                countsViewModel.setLeavingScreenShown(false);
                return super.onNavigationItemSelected(item);
            } else {
                countsViewModel.setLeavingScreenShown(true);
                countsViewModel.setShownOnNavigationItemSelected(true);
                showLeavingScreenWarning(true);
            }
        }
        return false;
    }

}

/*
 * Writes the scan model's date, camera availability and loading state into the views and sends the
 * scan field's editor action to the view model. One dirty bit covers everything: the model's
 * notices for formattedDate, loading or all properties set it, and executeBindings rewrites every
 * view from the current model. The editor action goes through a callback object created once,
 * which calls back into this binding with source id 1.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.generated.callback.OnEditorActionListener;
import abs.eca.model.ScanContainerModel;
import abs.eca.viewmodel.ScanContainerViewModel;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the chosen day, the camera button, the progress and the enter key of the scan input. Any
 * change rebinds all of them.
 */
public class ActivityScanContainerBindingImpl extends ActivityScanContainerBinding implements OnEditorActionListener.Listener {

    /**
     * Only tiScanContainer is looked up by id, into slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tiScanContainer, 5);
    }
    /**
     * Created once per binding and set again on each pass; the id 1 comes back as sourceId.
     */
    private final TextView.OnEditorActionListener mCallback1 = new OnEditorActionListener(this, 1);
    /**
     * -1 marks everything dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, then date text 1, scan input 2, camera button 3, progress bar 4 and
        // input layout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityScanContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[3], (TextInputEditText) bindings[2],
                (ProgressBar) bindings[4], (TextInputLayout) bindings[5], (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.btnCamera.setTag(null);
        this.etScanContainer.setTag(null);
        this.pbLoading.setTag(null);
        this.tvDeliveryDay.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views follow the model once a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is taken; any other returns false.
        if (BR.scanContainerViewModel == variableId) {
            setScanContainerViewModel((ScanContainerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setScanContainerViewModel(@Nullable ScanContainerViewModel scanContainerViewModel) {
        this.mScanContainerViewModel = scanContainerViewModel;
        // Listeners of this binding are told about the new variable before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.scanContainerViewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only these three ids set the bit. A notice under any other id returns false and
        // schedules nothing, so values read under other names, such as the camera button's
        // availability, are rewritten only on the next pass caused by one of these ids or by
        // invalidateAll.
        if (fieldId == BR._all || fieldId == BR.formattedDate || fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a notice raised during the writes below sets the bit again.
            mDirtyFlags = 0;
        }
        ScanContainerViewModel viewModel = mScanContainerViewModel;
        // With no view model the model is null, and every write below falls back to an empty or
        // hidden state.
        ScanContainerModel model = viewModel != null ? viewModel.getModel() : null;
        // Moves observation to the current model; null unregisters slot 0.
        updateRegistration(0, model);
        // A null model clears the date text.
        TextViewBindingAdapter.setText(this.tvDeliveryDay, model != null ? model.getFormattedDate() : null);
        // Gone, not invisible, so the hidden button takes no space.
        this.btnCamera.setVisibility(model != null && model.isCameraButtonAvailable() ? View.VISIBLE : View.GONE);
        // The method reference is tied to the view model of this pass; with none, the click
        // listener is removed.
        this.btnCamera.setOnClickListener(viewModel != null ? viewModel::onCameraClick : null);
        // Shown only while a model exists and reports loading.
        this.pbLoading.setVisibility(model != null && model.isLoading() ? View.VISIBLE : View.GONE);
        // Set on every pass even though the instance never changes.
        this.etScanContainer.setOnEditorActionListener(mCallback1);
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId, TextView view, int actionId, KeyEvent event) {
        ScanContainerViewModel viewModel = mScanContainerViewModel;
        // Returns false without a view model, so the editor handles the action in its default way;
        // otherwise the view model's answer decides whether the action is consumed.
        return viewModel != null && viewModel.onEditorAction(view, event);
    }
}

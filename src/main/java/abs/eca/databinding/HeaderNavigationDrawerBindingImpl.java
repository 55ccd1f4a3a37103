/*
 * Observes the NavigationModel fetched from the NavigationViewModel, not the view model itself. A
 * property change that model reports, or a new view model, sets the one dirty bit, and the next
 * pass rewrites the name text.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.model.NavigationModel;
import abs.eca.viewmodel.NavigationViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the navigation model's systemUserFullName.
 */
public class HeaderNavigationDrawerBindingImpl extends HeaderNavigationDrawerBinding {

    /**
     * Non-zero while a rebind is pending; it starts at -1 and the constructor's invalidateAll
     * resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public HeaderNavigationDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root at 0 and the name view at 1, found by its binding tag;
        // the 1 before it is the single observed object.
        super(bindingComponent, root, 1, (TextView) mapBindings(bindingComponent, root, 2, null, null)[1]);
        root.setTag(null);
        tvUserFullName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.navigationVM != variableId) {
            return false;
        }
        setNavigationVM((NavigationViewModel) variable);
        return true;
    }

    @Override
    public void setNavigationVM(@Nullable NavigationViewModel navigationVM) {
        mNavigationVM = navigationVM;
        // Rebinds without notifying listeners of the binding itself about the new view model.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the model triggers a full rebind of the name.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change reported during the bind is not lost.
            mDirtyFlags = 0;
        }
        NavigationModel model = mNavigationVM != null ? mNavigationVM.getNavigationModel() : null;
        // Moves the observer to the current model, or drops it when the model is null.
        updateRegistration(0, model);
        // A missing view model or model sets null text, which empties the name instead of keeping
        // the old one.
        TextViewBindingAdapter.setText(tvUserFullName, model != null ? model.getSystemUserFullName() : null);
    }
}

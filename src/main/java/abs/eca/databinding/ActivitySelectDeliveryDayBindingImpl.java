/*
 * Sets the view model's delivery day adapter on the list. Nothing is observed, so a new view model
 * or invalidateAll is the only trigger for another pass; changes in the data reach the rows
 * through the adapter itself.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.viewmodel.SelectDeliveryDayViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the list the view model's delivery day adapter.
 */
public class ActivitySelectDeliveryDayBindingImpl extends ActivitySelectDeliveryDayBinding {

    /**
     * -1 marks everything dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectDeliveryDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's root is the list itself: one slot at index 0, and localFieldCount 0 since
        // no observable objects are registered.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the root's tag before linking the root view to this binding with setRootTag.
        root.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered no field change can arrive; false schedules no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than selectDeliveryDayVM is refused with false.
        if (BR.selectDeliveryDayVM != variableId) {
            return false;
        }
        setSelectDeliveryDayVM((SelectDeliveryDayViewModel) variable);
        return true;
    }

    @Override
    public void setSelectDeliveryDayVM(@Nullable SelectDeliveryDayViewModel selectDeliveryDayVM) {
        // Only a rebind is scheduled; no property change is announced.
        mSelectDeliveryDayVM = selectDeliveryDayVM;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the adapter is set, so an invalidation during the pass causes another
            // one.
            mDirtyFlags = 0;
        }
        // The adapter is fetched again on each pass; a null view model leaves the list with no
        // adapter and no rows.
        rvDeliveryDays.setAdapter(mSelectDeliveryDayVM != null ? mSelectDeliveryDayVM.getDeliveryDayAdapter() : null);
    }
}

/*
 * Drives the toolbar's visibility from the navigation model. Each pass reads the model from the
 * current view model, registers it as observed object 0 and sets the toolbar visible or gone. A
 * model change or a new view model sets the single dirty bit and schedules another pass. The
 * drawer, content frame and navigation view are looked up only and never bound to data.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.model.NavigationModel;
import abs.eca.viewmodel.NavigationViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * Shows the toolbar while the navigation model's toolbarVisible is set.
 */
public class ActivityNavigationMainBindingImpl extends ActivityNavigationMainBinding {

    /**
     * flContent and navView are looked up by id into slots 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.navView, 3);
    }
    /**
     * -1 marks everything dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavigationMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: drawer at 0, toolbar at 1, content frame at 2 and navigation view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (FrameLayout) bindings[2], (NavigationView) bindings[3],
                (MaterialToolbar) bindings[1]);
        drawerLayout.setTag(null);
        toolbar.setTag(null);
        // Links the root view to this binding for later lookup through DataBindingUtil.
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
        // Any id other than navigationVM is refused with false, leaving this binding unchanged.
        if (BR.navigationVM != variableId) {
            return false;
        }
        setNavigationVM((NavigationViewModel) variable);
        return true;
    }

    @Override
    public void setNavigationVM(@Nullable NavigationViewModel navigationVM) {
        // Only a rebind is scheduled; no property change is announced to listeners of this
        // binding.
        mNavigationVM = navigationVM;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the registered model, whatever its id, sets the bit; returning
        // true makes the base class request the rebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during this pass sets the bit again and leads to
            // one more pass.
            mDirtyFlags = 0;
        }
        NavigationModel model = mNavigationVM != null ? mNavigationVM.getNavigationModel() : null;
        // Moves observation to the current model; null leaves slot 0 unobserved.
        updateRegistration(0, model);
        // Visible only when a model exists and its flag is true; with no view model, no model or a
        // false flag the toolbar is GONE and takes no space.
        toolbar.setVisibility(model != null && model.isToolbarVisible() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Exposes the drawer header's name text view and holds the NavigationViewModel it is bound to,
 * with a getter for the current one. The static bind returns the binding already attached to an
 * inflated header view, or creates one for it.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.NavigationViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of header_navigation_drawer: the logged-in user's full name at the top of the drawer.
 */
public abstract class HeaderNavigationDrawerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvUserFullName;

    @Bindable
    protected NavigationViewModel mNavigationVM;

    protected HeaderNavigationDrawerBinding(Object bindingComponent, View root, int localFieldCount, TextView tvUserFullName) {
        super(bindingComponent, root, localFieldCount);
        this.tvUserFullName = tvUserFullName;
    }

    public abstract void setNavigationVM(@Nullable NavigationViewModel navigationVM);

    public NavigationViewModel getNavigationVM() {
        return mNavigationVM;
    }

    /**
     * The view must be the root of this header layout for the result to be this binding type.
     */
    public static HeaderNavigationDrawerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

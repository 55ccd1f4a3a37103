/*
 * Declares the drawer frame's view references and its NavigationViewModel variable.
 * ActivityNavigationMainBindingImpl fills the final fields from the inflated layout once, in its
 * constructor. Navigation screens, such as the delivery day list, inflate their own content into
 * flContent.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.NavigationViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_navigation_main: the drawer frame that the navigation screens fill.
 */
public abstract class ActivityNavigationMainBinding extends ViewDataBinding {

    /**
     * Root of the layout, holding the content frame and the navigation view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Content area that navigation screens inflate into, as SelectDeliveryDayActivity does with
     * attach set to true.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Read by the implementation on each bind to decide toolbar visibility.
     */
    @Bindable
    protected NavigationViewModel mNavigationVM;

    /**
     * localFieldCount sets how many observable objects the implementation may register.
     */
    protected ActivityNavigationMainBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout,
            FrameLayout flContent, NavigationView navView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flContent = flContent;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted; the implementation then hides the toolbar.
     */
    public abstract void setNavigationVM(@Nullable NavigationViewModel navigationVM);
}

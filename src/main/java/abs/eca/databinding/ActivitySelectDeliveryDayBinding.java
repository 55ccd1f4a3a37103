/*
 * Declares the delivery day screen's single view reference, the list, and its
 * SelectDeliveryDayViewModel variable. The implementation sets the view model's adapter on the
 * list.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.SelectDeliveryDayViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_select_delivery_day: the list of delivery days.
 */
public abstract class ActivitySelectDeliveryDayBinding extends ViewDataBinding {

    /**
     * Gets its adapter from the view model on each bind.
     */
    @NonNull
    public final RecyclerView rvDeliveryDays;

    /**
     * Written through setSelectDeliveryDayVM and read when the adapter is set.
     */
    @Bindable
    protected SelectDeliveryDayViewModel mSelectDeliveryDayVM;

    /**
     * The list is the only view held.
     */
    protected ActivitySelectDeliveryDayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvDeliveryDays) {
        super(bindingComponent, root, localFieldCount);
        this.rvDeliveryDays = rvDeliveryDays;
    }

    /**
     * Null is accepted; the list is then left without an adapter.
     */
    public abstract void setSelectDeliveryDayVM(@Nullable SelectDeliveryDayViewModel selectDeliveryDayVM);
}

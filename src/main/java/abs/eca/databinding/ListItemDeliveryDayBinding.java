/*
 * Holds a delivery-day row's day-name and formatted-date text views as public fields, plus two
 * bindable values: the DeliveryDayModel shown, and a listener that receives the tapped view
 * together with that day. A subclass takes both through the abstract setters and rebinds the
 * texts.
 */
package abs.eca.databinding;

import abs.eca.model.DeliveryDayModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.function.BiConsumer;

/**
 * Binding of list_item_delivery_day: one delivery day and the listener its tap goes to.
 */
public abstract class ListItemDeliveryDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDayName;
    @NonNull
    public final TextView tvFormattedDate;

    /**
     * Set through setDeliveryDay, which rebinds the two texts.
     */
    @Bindable
    protected DeliveryDayModel mDeliveryDay;
    @Bindable
    protected BiConsumer<View, DeliveryDayModel> mClickListener;

    protected ListItemDeliveryDayBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDayName,
            TextView tvFormattedDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvDayName = tvDayName;
        this.tvFormattedDate = tvFormattedDate;
    }

    public abstract void setDeliveryDay(@Nullable DeliveryDayModel deliveryDay);

    public abstract void setClickListener(@Nullable BiConsumer<View, DeliveryDayModel> clickListener);
}

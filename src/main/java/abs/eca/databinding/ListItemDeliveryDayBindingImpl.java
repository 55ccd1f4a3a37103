/*
 * Rebinds only when setDeliveryDay or invalidateAll is called, because the day is not observed. A
 * change made inside a DeliveryDayModel after binding stays unseen until the day is set again. The
 * tap listener is installed once in the constructor and reads the current listener and day at tap
 * time.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.model.DeliveryDayModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.function.BiConsumer;

/**
 * Shows a delivery day's name and date; a tap hands the view and the day to the click listener.
 */
public class ListItemDeliveryDayBindingImpl extends ListItemDeliveryDayBinding {

    private long mDirtyFlags = -1L;

    public ListItemDeliveryDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemDeliveryDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects, matching the onFieldChange below, which never requests a rebind.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        this.tvDayName.setTag(null);
        this.tvFormattedDate.setTag(null);
        setRootTag(root);
        // A tap before any listener is set does nothing. A listener set later is used without a
        // rebind and may be handed a null day.
        root.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.accept(v, mDeliveryDay);
            }
        });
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
        // Nothing is registered for observation, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.deliveryDay == variableId) {
            setDeliveryDay((DeliveryDayModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((BiConsumer<View, DeliveryDayModel>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDeliveryDay(@Nullable DeliveryDayModel deliveryDay) {
        mDeliveryDay = deliveryDay;
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable BiConsumer<View, DeliveryDayModel> clickListener) {
        // The listener appears in no view, so no rebind is needed.
        mClickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DeliveryDayModel deliveryDay = mDeliveryDay;
        // A null day sets null text on both views, clearing them.
        TextViewBindingAdapter.setText(tvDayName, deliveryDay != null ? deliveryDay.getDayName() : null);
        TextViewBindingAdapter.setText(tvFormattedDate, deliveryDay != null ? deliveryDay.getFormattedDate() : null);
    }
}

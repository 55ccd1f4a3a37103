/*
 * Feeds delivery days to a RecyclerView. Each row inflates list_item_delivery_day and gets its day
 * plus the shared listener as binding variables, and the row layout decides when to call it. The
 * list is kept by reference, so any change to it needs a notify call on this adapter before it
 * shows.
 */
package abs.eca.activity.adapter;

import abs.eca.R;
import abs.eca.databinding.ListItemDeliveryDayBinding;
import abs.eca.model.DeliveryDayModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Lists the delivery days; a tapped day goes with its view to the click listener.
 */
public class DeliveryDayAdapter extends RecyclerView.Adapter<DeliveryDayAdapter.ViewHolder> {

    /**
     * Caller's list, held without copying; positions index straight into it.
     */
    private final List<DeliveryDayModel> deliveryDays;
    /**
     * Shared by every row; which view is passed along with the day is decided in the row layout.
     */
    private final BiConsumer<View, DeliveryDayModel> clickListener;

    public DeliveryDayAdapter(List<DeliveryDayModel> deliveryDays, BiConsumer<View, DeliveryDayModel> clickListener) {
        this.deliveryDays = deliveryDays;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_delivery_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDeliveryDay(deliveryDays.get(position));
        holder.binding.setClickListener(clickListener);
        // Forces the bound day onto the recycled row now rather than on the next frame, so old
        // values never flash.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Tracks the list's current size; zero days gives an empty list.
        return deliveryDays.size();
    }

    /**
     * Keeps the row binding so each bind only sets variables.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemDeliveryDayBinding binding;

        ViewHolder(ListItemDeliveryDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Feeds count lines to a RecyclerView. Each row inflates list_item_count and gets its line plus
 * the one shared click handler as binding variables, so the row layout decides when to call the
 * handler. The adapter holds the caller's list by reference and copies nothing.
 */
package abs.eca.activity.adapter;

import abs.eca.R;
import abs.eca.databinding.ListItemCountBinding;
import abs.eca.model.CountModelLine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

/**
 * Lists the lines of the counted container; a tapped line goes to the click handler.
 */
public class CountsAdapter extends RecyclerView.Adapter<CountsAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, so its size and order are what the rows show after
     * the adapter is notified.
     */
    private final List<CountModelLine> lines;
    /**
     * One handler shared by all rows; it receives the line of the row that was bound.
     */
    private final Consumer<CountModelLine> clickHandler;

    public CountsAdapter(List<CountModelLine> lines, Consumer<CountModelLine> clickHandler) {
        this.lines = lines;
        this.clickHandler = clickHandler;
    }

    /**
     * Returns the live backing list, not a copy, so edits through it change the rows after a
     * notify call.
     */
    public List<CountModelLine> getLines() {
        return lines;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setCountModelLine(lines.get(position));
        holder.binding.setClickHandler(clickHandler);
        // Applies the new line at once instead of on the next frame, so a recycled row does not
        // briefly show the previous line.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Follows the list's size at each call; an empty list gives no rows.
        return lines.size();
    }

    /**
     * Keeps the row binding so binding a position only sets variables, without looking up views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCountBinding binding;

        ViewHolder(ListItemCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

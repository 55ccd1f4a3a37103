/*
 * Holds the bindable CountModelLine of one count row and the Consumer that a tap on the row passes
 * that line to. The row exposes no views of its own; the subclass keeps them private and takes
 * both values through the abstract setters.
 */
package abs.eca.databinding;

import abs.eca.model.CountModelLine;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.function.Consumer;

/**
 * Binding of list_item_count: one line of a count and the handler its tap goes to.
 */
public abstract class ListItemCountBinding extends ViewDataBinding {

    @Bindable
    protected CountModelLine mCountModelLine;
    @Bindable
    protected Consumer<CountModelLine> mClickHandler;

    protected ListItemCountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCountModelLine(@Nullable CountModelLine countModelLine);

    public abstract void setClickHandler(@Nullable Consumer<CountModelLine> clickHandler);
}

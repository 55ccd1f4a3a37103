/*
 * Fills one count row from its CountModelLine: product, size, quantity and clean-return texts, the
 * clean-return colour, and a background for the selected line. The line is observed, so setting a
 * new line or any property it reports rebinds all of these. The tap listener is set once in the
 * constructor and reads the current handler and line when tapped, so changing either later needs
 * no rebind.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.model.CountModelLine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.function.Consumer;

/**
 * Shows a CountModelLine; any change of the line rebinds the whole item. A tap hands the line to
 * the click handler.
 */
public class ListItemCountBindingImpl extends ListItemCountBinding {

    /**
     * The row's root, which takes the tap and the selection background; the four TextViews after
     * it are slots 1 to 4, found by binding tags.
     */
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Non-zero means a rebind is pending; it is -1 until the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ListItemCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (View) bindings[0];
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Reads both fields at tap time. With no handler the tap is ignored, and a handler may
        // receive null if no line has been set.
        mboundView0.setOnClickListener(v -> {
            if (mClickHandler != null) {
                mClickHandler.accept(mCountModelLine);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.countModelLine == variableId) {
            setCountModelLine((CountModelLine) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((Consumer<CountModelLine>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCountModelLine(@Nullable CountModelLine countModelLine) {
        mCountModelLine = countModelLine;
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable Consumer<CountModelLine> clickHandler) {
        // No invalidateAll here: the handler appears in no view and is read only by the tap
        // listener.
        mClickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CountModelLine line = mCountModelLine;
        // Moves the observer to the current line, or drops it when the line is null.
        updateRegistration(0, line);
        // A null line leaves the row showing whatever it was last bound to.
        if (line == null) {
            return;
        }
        TextViewBindingAdapter.setText(mboundView1, line.getProductDesc());
        TextViewBindingAdapter.setText(mboundView2, line.getSizeDesc());
        TextViewBindingAdapter.setText(mboundView3, line.getStringQuantity());
        TextViewBindingAdapter.setText(mboundView4, line.getStringCleanReturn());
        // The colour comes from the line and is applied through the model's static helper on every
        // bind.
        CountModelLine.bindCleanReturnColor(mboundView4, line.getTextColor());
        // A resource id of 0 removes the background, so a row bound to an unselected line drops
        // any earlier highlight.
        mboundView0.setBackgroundResource(line.isSelectedLine() ? R.color.selectedLine : 0);
    }
}

/*
 * Observable model for one counted line: product and size text, an expected quantity and an
 * optional clean-return count, whose text color turns red when the clean return exceeds the
 * quantity. The clean-return setters send no notification, so setTextColor must be called after
 * them to recompute the color.
 */
package abs.eca.model;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.essential.ExchangeCartAssistantApp;
import abs.eca.util.Utils;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class CountModelLine extends BaseObservable {

    private long plpdID;
    private String productDesc;
    private String sizeDesc;
    private int quantity;
    /**
     * Boxed so null can mean nothing entered, which shows as empty text.
     */
    private Integer cleanReturn;

    private boolean selectedLine;
    private int textColor = R.color.blue;

    public long getPlpdID() {
        return plpdID;
    }

    public void setPlpdID(long plpdID) {
        this.plpdID = plpdID;
    }

    @Bindable
    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        notifyPropertyChanged(BR.productDesc);
    }

    @Bindable
    public String getSizeDesc() {
        return sizeDesc;
    }

    public void setSizeDesc(String sizeDesc) {
        this.sizeDesc = sizeDesc;
        notifyPropertyChanged(BR.sizeDesc);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public String getStringQuantity() {
        // Zero shows as empty text, so a quantity of 0 looks unset.
        return (this.quantity == 0) ? "" : String.valueOf(this.quantity);
    }

    public Integer getCleanReturn() {
        return cleanReturn;
    }

    public void setCleanReturn(int cleanReturn) {
        this.cleanReturn = cleanReturn;
    }

    @Bindable
    public String getStringCleanReturn() {
        return (this.cleanReturn == null) ? "" : String.valueOf(this.cleanReturn);
    }

    public void setCleanReturn(String cleanReturn) {
        // Null or empty text stores null; other text goes through parseInt, e.g. "12" stores 12,
        // while non-numeric text throws NumberFormatException.
        this.cleanReturn = (Utils.isNullOrEmpty(cleanReturn)) ? null : Integer.parseInt(cleanReturn);
    }

    public boolean isSelectedLine() {
        return selectedLine;
    }

    public void setSelectedLine(boolean selectedLine) {
        this.selectedLine = selectedLine;
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor() {
        // Red only when a clean return exists and exceeds quantity, e.g. 5 against 3; an equal
        // value or null stays blue.
        this.textColor = this.cleanReturn != null && cleanReturn > quantity ? R.color.textColorRed : R.color.blue;
        notifyPropertyChanged(BR.textColor);
    }

    /**
     * Adapter for the setTextColor attribute: resolves the color resource ID with the application
     * context and casts the view to MaterialTextView, so it only works on that type.
     */
    @BindingAdapter("setTextColor")
    public static void bindCleanReturnColor(View view, int color) {
        ((MaterialTextView) view).setTextColor(AppCompatResources.getColorStateList(ExchangeCartAssistantApp.getContext(), color));
    }
}

/*
 * Declares the counts screen's view references and its two bindable view models, the counts model
 * and the navigation model. A generated implementation fills the final fields once in the
 * constructor from the inflated layout and decides how view model state reaches these views.
 * Callers use the fields directly after inflation.
 */
package abs.eca.databinding;

import abs.eca.viewmodel.CountsViewModel;
import abs.eca.viewmodel.NavigationViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_counts; dateHeader exists only in the landscape layout.
 */
public abstract class ActivityCountsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;
    @Nullable
    public final LinearLayout dateHeader;
    /**
     * Text input for the clean return value, held inside tiCleanReturn.
     */
    @NonNull
    public final TextInputEditText etCleanReturn;
    /**
     * Text input for the quantity, held inside tiQuantity.
     */
    @NonNull
    public final TextInputEditText etQuantity;
    @NonNull
    public final FloatingActionButton fbPrint;
    /**
     * Second action button next to fbPrint; both are plain references set once.
     */
    @NonNull
    public final FloatingActionButton fbPrintDone;
    /**
     * Layout guideline, kept so code can read or move its position.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout layoutQuantity;
    /**
     * Progress indicator; how its visibility is driven is up to the implementation.
     */
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * List of count lines; an adapter such as CountsAdapter has to be set on it before rows
     * appear.
     */
    @NonNull
    public final RecyclerView rvCounts;
    @NonNull
    public final TextInputLayout tiCleanReturn;
    @NonNull
    public final TextInputLayout tiQuantity;
    @NonNull
    public final MaterialTextView tvDayMonth;
    @NonNull
    public final MaterialTextView tvDayOfWeek;
    @NonNull
    public final MaterialTextView tvIDText;
    @NonNull
    public final MaterialTextView tvIDValue;

    /**
     * Written through setCountsVM; the implementation reads it when it binds views.
     */
    @Bindable
    protected CountsViewModel mCountsVM;
    /**
     * Second variable of this layout, written through setNavigationVM, so one binding can read
     * both view models.
     */
    @Bindable
    protected NavigationViewModel mNavigationVM;

    /**
     * Each view is stored in the field of the same name; localFieldCount tells the base class how
     * many observable objects the implementation may register.
     */
    protected ActivityCountsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHeader,
            LinearLayout dateHeader, TextInputEditText etCleanReturn, TextInputEditText etQuantity, FloatingActionButton fbPrint,
            FloatingActionButton fbPrintDone, Guideline guideline, ConstraintLayout layoutQuantity, ProgressBar pbLoading,
            RecyclerView rvCounts, TextInputLayout tiCleanReturn, TextInputLayout tiQuantity, MaterialTextView tvDayMonth,
            MaterialTextView tvDayOfWeek, MaterialTextView tvIDText, MaterialTextView tvIDValue) {
        super(bindingComponent, root, localFieldCount);
        this.clHeader = clHeader;
        this.dateHeader = dateHeader;
        this.etCleanReturn = etCleanReturn;
        this.etQuantity = etQuantity;
        this.fbPrint = fbPrint;
        this.fbPrintDone = fbPrintDone;
        this.guideline = guideline;
        this.layoutQuantity = layoutQuantity;
        this.pbLoading = pbLoading;
        this.rvCounts = rvCounts;
        this.tiCleanReturn = tiCleanReturn;
        this.tiQuantity = tiQuantity;
        this.tvDayMonth = tvDayMonth;
        this.tvDayOfWeek = tvDayOfWeek;
        this.tvIDText = tvIDText;
        this.tvIDValue = tvIDValue;
    }

    /**
     * Null is accepted, as the annotation states.
     */
    public abstract void setCountsVM(@Nullable CountsViewModel countsVM);

    /**
     * Null is accepted; the counts view model and navigation view model are set independently.
     */
    public abstract void setNavigationVM(@Nullable NavigationViewModel navigationVM);
}

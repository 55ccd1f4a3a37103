/*
 * Keeps a screen of text fields, date and ID labels, two floating buttons, a loading overlay and a
 * RecyclerView in step with a CountsViewModel, its observable CountModel and its LiveData holding
 * a CountsAdapter. Setters and change callbacks only set bits in a shared dirty mask under a lock
 * and ask for a rebind. executeBindings later takes and clears that mask, re-reads only the values
 * whose bits are set, and pushes them to the views. Text typed into the two edit fields flows back
 * into the model through inverse listeners. Clicks, layout changes, text watching and the editor
 * action reach the view model through small cached listener objects.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.generated.callback.OnEditorActionListener;
import abs.eca.viewmodel.CountsViewModel;
import abs.eca.viewmodel.NavigationViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the editor-action listener interface so that the shared OnEditorActionListener
 * callback object can route the clean-return field's IME action back into this binding by source
 * id.
 */
public class ActivityCountsBindingLandImpl extends ActivityCountsBinding  implements OnEditorActionListener.Listener {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each maps to its slot in the bindings
        // array, here slots 11 to 17 of the 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 11);
        sViewsWithIds.put(R.id.dateHeader, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tvIDText, 14);
        sViewsWithIds.put(R.id.layoutQuantity, 15);
        sViewsWithIds.put(R.id.tiQuantity, 16);
        sViewsWithIds.put(R.id.pbLoading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // variables
    private AfterTextChangedImpl mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnLayoutChangeListenerImpl mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    private OnClickListenerImpl mCountsVMOnPrintAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCountsVMOnPrintDoneAndroidViewViewOnClickListener;
    private android.view.View.OnLayoutChangeListener mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    /**
     * Bit 0x1 is the CountModel object, 0x2 the adapter LiveData and 0x4 the countsVM variable;
     * 0x10 to 0x4000 are single model properties and 0x8000 means rebind everything. The all-ones
     * start value is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.widget.TextView.OnEditorActionListener mCallback12;

    public ActivityCountsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover every slot index used below, 0 to 17, or the casts from the
        // bindings array would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCountsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the CountModel registered as id 0 and the
        // adapter LiveData registered as id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Bound views are found through layout tags, so each tag is cleared once its view has been
        // mapped.
        this.etCleanReturn.setTag(null);
        this.etQuantity.setTag(null);
        this.fbPrint.setTag(null);
        this.fbPrintDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.rvCounts.setTag(null);
        this.tiCleanReturn.setTag(null);
        this.tvDayMonth.setTag(null);
        this.tvDayOfWeek.setTag(null);
        this.tvIDValue.setTag(null);
        // Tags the root view with this binding so the library can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback12 = new OnEditorActionListener(this, 1);
        // Schedules the first pass with bit 0x8000, which every mask in executeBindings includes,
        // so all views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since 0x8000 already selects every
                // branch that any other bit could.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including ones set between a rebind request and the pass that
            // consumes them, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than countsVM or navigationVM returns false, so the caller knows this
        // layout has no such variable.
        if (BR.countsVM == variableId) {
            setCountsVM((CountsViewModel) variable);
        }
        else if (BR.navigationVM == variableId) {
            setNavigationVM((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountsVM(@Nullable CountsViewModel CountsVM) {
        // Bit 0x4 is part of every mask in executeBindings (for example 0x8205 and 0x8004), so a
        // new view model causes the model, the adapter LiveData and all four listener stubs to be
        // read again.
        this.mCountsVM = CountsVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countsVM);
        super.requestRebind();
    }
    @Override
    public void setNavigationVM(@Nullable NavigationViewModel NavigationVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mNavigationVM = NavigationVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration calls in executeBindings; returning
        // true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCountsVMCountModel((abs.eca.model.CountModel) object, fieldId);
            case 1 :
                return onChangeCountsVMCountsAdapter((androidx.lifecycle.MutableLiveData<abs.eca.activity.adapter.CountsAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets just its own bit, so for example a quantity change sets 0x80 and
     * only the etQuantity text is re-read and rebound; unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeCountsVMCountModel(abs.eca.model.CountModel CountsVMCountModel, int fieldId) {
        // BR._all means the whole model changed; bit 0x1 is part of every model mask in
        // executeBindings, so every model property is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dayOfWeek) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dayAndFullMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.idCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.outlineColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cleanReturn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.focusCleanReturn) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.smallFloatingButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.largeFloatingButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change is reported for the LiveData, so any new adapter sets bit 0x2.
     */
    private boolean onChangeCountsVMCountsAdapter(androidx.lifecycle.MutableLiveData<abs.eca.activity.adapter.CountsAdapter> CountsVMCountsAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or model is null: null text,
        // false focus, colour 0 and visibility 0, which is View.VISIBLE.
        java.lang.String countsVMCountModelCleanReturn = null;
        abs.eca.model.CountModel countsVMCountModel = null;
        androidx.lifecycle.MutableLiveData<abs.eca.activity.adapter.CountsAdapter> countsVMCountsAdapter = null;
        abs.eca.activity.adapter.CountsAdapter countsVMCountsAdapterGetValue = null;
        java.lang.String countsVMCountModelDayOfWeek = null;
        int countsVMCountModelSmallFloatingButtonVisibility = 0;
        boolean countsVMCountModelFocusCleanReturn = false;
        int countsVMCountModelOutlineColor = 0;
        abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
        int countsVMCountModelTextColor = 0;
        OnLayoutChangeListenerImpl countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = null;
        java.lang.String countsVMCountModelDayAndFullMonth = null;
        OnClickListenerImpl countsVMOnPrintAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 countsVMOnPrintDoneAndroidViewViewOnClickListener = null;
        java.lang.String countsVMCountModelQuantity = null;
        AfterTextChangedImpl countsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        int countsVMCountModelLargeFloatingButtonVisibility = 0;
        java.lang.String countsVMCountModelIdCode = null;
        int countsVMCountModelLoading = 0;

        // 0xfff7 is every bit except 0x8, which no code here ever sets.
        if ((dirtyFlags & 0xfff7L) != 0) {


            // Listener stubs depend only on countsVM, so only a new view model (0x4) or a full
            // rebind (0x8000) refreshes them.
            if ((dirtyFlags & 0x8004L) != 0) {
                if (countsVM != null) {
                    // read countsVM::afterTextChanged
                    if (mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    countsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(countsVM);
                    // read countsVM::onPrint
                    if (mCountsVMOnPrintAndroidViewViewOnClickListener == null) {
                        mCountsVMOnPrintAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    countsVMOnPrintAndroidViewViewOnClickListener = mCountsVMOnPrintAndroidViewViewOnClickListener.setValue(countsVM);
                    // read countsVM::onPrintDone
                    if (mCountsVMOnPrintDoneAndroidViewViewOnClickListener == null) {
                        mCountsVMOnPrintDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    countsVMOnPrintDoneAndroidViewViewOnClickListener = mCountsVMOnPrintDoneAndroidViewViewOnClickListener.setValue(countsVM);
                    // read countsVM::onLayoutChange
                    if (mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener == null) {
                        mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = new OnLayoutChangeListenerImpl();
                    }
                    countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener.setValue(countsVM);
                }
            }


            // 0xfff5 leaves out only the adapter bit 0x2 and the unused 0x8, so any model-related
            // change re-reads countModel.
            if ((dirtyFlags & 0xfff5L) != 0) {

                    if (countsVM != null) {
                        // read countsVM.countModel
                        countsVMCountModel = countsVM.getCountModel();
                    }
                    // Re-registering on id 0 moves observation to the current model; with a null
                    // model the old observer is dropped.
                    updateRegistration(0, countsVMCountModel);


                // Each property mask is its own bit plus 0x1, 0x4 and 0x8000; for example 0x8205
                // matches a cleanReturn change (0x200) but not a quantity change (0x80).
                if ((dirtyFlags & 0x8205L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.cleanReturn
                        countsVMCountModelCleanReturn = countsVMCountModel.getCleanReturn();
                    }
                }
                if ((dirtyFlags & 0x8405L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.textColor
                        countsVMCountModelTextColor = countsVMCountModel.getTextColor();
                    }
                }
                if ((dirtyFlags & 0x8015L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.dayOfWeek
                        countsVMCountModelDayOfWeek = countsVMCountModel.getDayOfWeek();
                    }
                }
                if ((dirtyFlags & 0x9005L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.smallFloatingButtonVisibility
                        countsVMCountModelSmallFloatingButtonVisibility = countsVMCountModel.getSmallFloatingButtonVisibility();
                    }
                }
                if ((dirtyFlags & 0x8805L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.focusCleanReturn
                        countsVMCountModelFocusCleanReturn = countsVMCountModel.isFocusCleanReturn();
                    }
                }
                if ((dirtyFlags & 0x8105L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.outlineColor
                        countsVMCountModelOutlineColor = countsVMCountModel.getOutlineColor();
                    }
                }
                if ((dirtyFlags & 0x8025L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.dayAndFullMonth
                        countsVMCountModelDayAndFullMonth = countsVMCountModel.getDayAndFullMonth();
                    }
                }
                if ((dirtyFlags & 0x8085L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.quantity
                        countsVMCountModelQuantity = countsVMCountModel.getQuantity();
                    }
                }
                if ((dirtyFlags & 0xa005L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.largeFloatingButtonVisibility
                        countsVMCountModelLargeFloatingButtonVisibility = countsVMCountModel.getLargeFloatingButtonVisibility();
                    }
                }
                if ((dirtyFlags & 0x8045L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.idCode
                        countsVMCountModelIdCode = countsVMCountModel.getIdCode();
                    }
                }
                if ((dirtyFlags & 0xc005L) != 0) {
                    if (countsVMCountModel != null) {
                        // read countsVM.countModel.loading
                        countsVMCountModelLoading = countsVMCountModel.getLoading();
                    }
                }
            }
            // 0x8006 combines the adapter bit 0x2, the view model bit 0x4 and the full-rebind bit
            // 0x8000.
            if ((dirtyFlags & 0x8006L) != 0) {

                    if (countsVM != null) {
                        // read countsVM.countsAdapter
                        countsVMCountsAdapter = countsVM.getCountsAdapter();
                    }
                    // Observing on id 1 makes a new adapter value reach
                    // onChangeCountsVMCountsAdapter and set bit 0x2.
                    updateLiveDataRegistration(1, countsVMCountsAdapter);


                    // A missing LiveData leaves the adapter null, and null is then handed to the
                    // RecyclerView.
                    if (countsVMCountsAdapter != null) {
                        // read countsVM.countsAdapter.value
                        countsVMCountsAdapterGetValue = countsVMCountsAdapter.getValue();
                    }
            }
        }
        // Only on a full rebind: the editor-action callback and the quantity text watcher depend
        // on nothing that changes, so they are attached once.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.etCleanReturn.setOnEditorActionListener(mCallback12);
            // The quantity watcher carries only the inverse listener, so typed text is written
            // back into the model and no view-model method is called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8205L) != 0) {

            // Runs for a cleanReturn change, a new model or a new view model, so the field shows
            // the model's current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCleanReturn, countsVMCountModelCleanReturn);
        }
        if ((dirtyFlags & 0x8405L) != 0) {

            abs.eca.viewmodel.CountsViewModel.bindCleanReturnTextColor(this.etCleanReturn, countsVMCountModelTextColor);
        }
        if ((dirtyFlags & 0x8805L) != 0) {

            // Focus is pushed from the model's flag through a static adapter on CountsViewModel.
            abs.eca.viewmodel.CountsViewModel.requestCleanReturnFocus(this.etCleanReturn, countsVMCountModelFocusCleanReturn);
        }
        // The clean-return watcher, unlike the quantity one, also forwards afterTextChanged to the
        // view model, so it is swapped whenever countsVM changes.
        if ((dirtyFlags & 0x8004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCleanReturn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, countsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etCleanReturnandroidTextAttrChanged);
            this.fbPrint.setOnClickListener(countsVMOnPrintAndroidViewViewOnClickListener);
            this.fbPrintDone.setOnClickListener(countsVMOnPrintDoneAndroidViewViewOnClickListener);
            // Takes both the previous and the new listener so the old one can be detached before
            // the new one is added.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.rvCounts, mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener, countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener);
        }
        if ((dirtyFlags & 0x8085L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, countsVMCountModelQuantity);
        }
        // Visibility ints come straight from the model; with no model, 0 makes the button visible.
        if ((dirtyFlags & 0x9005L) != 0) {

            this.fbPrint.setVisibility(countsVMCountModelSmallFloatingButtonVisibility);
        }
        if ((dirtyFlags & 0xa005L) != 0) {

            this.fbPrintDone.setVisibility(countsVMCountModelLargeFloatingButtonVisibility);
        }
        if ((dirtyFlags & 0xc005L) != 0) {

            // The loading overlay's visibility is taken directly from the model's loading value.
            this.mboundView10.setVisibility(countsVMCountModelLoading);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            // Assigns whatever adapter the LiveData holds; null leaves the RecyclerView with no
            // adapter.
            this.rvCounts.setAdapter(countsVMCountsAdapterGetValue);
        }
        if ((dirtyFlags & 0x8105L) != 0) {

            // The outline colour is set on the TextInputLayout around the clean-return field, not
            // on the field itself.
            abs.eca.viewmodel.CountsViewModel.bindOutlineColor(this.tiCleanReturn, countsVMCountModelOutlineColor);
        }
        if ((dirtyFlags & 0x8025L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayMonth, countsVMCountModelDayAndFullMonth);
        }
        if ((dirtyFlags & 0x8015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfWeek, countsVMCountModelDayOfWeek);
        }
        if ((dirtyFlags & 0x8045L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIDValue, countsVMCountModelIdCode);
        }
        // Saved last so the next swap of the layout-change listener can detach this one first.
        if ((dirtyFlags & 0x8004L) != 0) {
            mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // countsVM
        abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
        // countsVM != null
        boolean countsVMJavaLangObjectNull = false;
        // countsVM.onEditorAction(view)
        boolean countsVMOnEditorActionViewInt = false;
        // view
        android.widget.TextView view = null;

        // sourceId is not checked because only one editor-action callback exists; with no view
        // model the method returns false, so the action is not consumed.
        countsVMJavaLangObjectNull = (countsVM) != (null);
        if (countsVMJavaLangObjectNull) {


            view = callbackArg_0;

            // The view model's result is returned as is, deciding whether the editor action counts
            // as handled.
            countsVMOnEditorActionViewInt = countsVM.onEditorAction(view);
        }
        return countsVMOnEditorActionViewInt;
    }
    /**
     * Runs when etCleanReturn's text changes and writes the current text into the model's
     * cleanReturn.
     */
    private androidx.databinding.InverseBindingListener etCleanReturnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of countsVM.countModel.cleanReturn
            // is countsVM.countModel.setCleanReturn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCleanReturn);
            // countsVM != null
            boolean countsVMJavaLangObjectNull = false;
            // countsVM.countModel
            abs.eca.model.CountModel countsVMCountModel = null;
            // countsVM
            abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
            // countsVM.countModel != null
            boolean countsVMCountModelJavaLangObjectNull = false;



            // If the view model or its model is missing, the typed text is dropped and nothing is
            // written.
            countsVMJavaLangObjectNull = (countsVM) != (null);
            if (countsVMJavaLangObjectNull) {


                countsVMCountModel = countsVM.getCountModel();

                countsVMCountModelJavaLangObjectNull = (countsVMCountModel) != (null);
                if (countsVMCountModelJavaLangObjectNull) {




                    countsVMCountModel.setCleanReturn(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back as for clean return, but for etQuantity into the model's quantity.
     */
    private androidx.databinding.InverseBindingListener etQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of countsVM.countModel.quantity
            // is countsVM.countModel.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
            // countsVM != null
            boolean countsVMJavaLangObjectNull = false;
            // countsVM.countModel
            abs.eca.model.CountModel countsVMCountModel = null;
            // countsVM
            abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
            // countsVM.countModel != null
            boolean countsVMCountModelJavaLangObjectNull = false;



            // Both null checks guard the write; with either missing, the edit stays only in the
            // view.
            countsVMJavaLangObjectNull = (countsVM) != (null);
            if (countsVMJavaLangObjectNull) {


                countsVMCountModel = countsVM.getCountModel();

                countsVMCountModelJavaLangObjectNull = (countsVMCountModel) != (null);
                if (countsVMCountModelJavaLangObjectNull) {




                    countsVMCountModel.setQuantity(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Held by the cached stub and replaced on each rebind instead of building a new listener
         * object.
         */
        private abs.eca.viewmodel.CountsViewModel value;
        public AfterTextChangedImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener at all, so
            // callbacks never reach a null value.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards the edited text of the clean-return field to the view model after each
            // change.
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Routes clicks on the print button to the view model's onPrint.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnClickListenerImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is passed through unchanged.
            this.value.onPrint(arg0);
        }
    }
    /**
     * A separate class from OnClickListenerImpl because it routes the other button's clicks to
     * onPrintDone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnClickListenerImpl1 setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is passed through unchanged.
            this.value.onPrintDone(arg0);
        }
    }
    /**
     * Routes the RecyclerView's layout changes to the view model.
     */
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnLayoutChangeListenerImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) { 
            // All nine arguments, the view plus new and old bounds, are passed through in their
            // original order.
            this.value.onLayoutChange(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }
}

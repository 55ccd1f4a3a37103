/*
 * Keeps the counts screen's views in step with a CountsViewModel and its CountModel, and sends
 * edits, clicks and key actions back to the view model. Setting the view model, or a change notice
 * from the model or from the adapter LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under one lock, reads only the values whose
 * bits are set, and updates only the views that depend on them. Two inverse listeners copy text
 * typed into etQuantity and etCleanReturn back into the model. Small holder classes forward
 * clicks, layout changes and after-text events to whichever view model is current.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the editor-action Listener so that the single editor callback, mCallback6, can route
 * etCleanReturn's key actions back into this object.
 */
public class ActivityCountsBindingImpl extends ActivityCountsBinding implements abs.eca.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, each mapped to its slot in the 17-entry
     * bindings array; slots 11 to 16 hold these views, and slots 0 to 10 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.tvIDText, 13);
        sViewsWithIds.put(R.id.layoutQuantity, 14);
        sViewsWithIds.put(R.id.tiQuantity, 15);
        sViewsWithIds.put(R.id.pbLoading, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container whose visibility follows countModel.loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // listeners
    private abs.eca.databinding.ActivityCountsBindingImpl.OnLayoutChangeListenerImpl mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    /**
     * The layout-change listener installed on the last pass; the library adapter needs it so it
     * can remove it before adding the new one.
     */
    private android.view.View.OnLayoutChangeListener mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    private abs.eca.databinding.ActivityCountsBindingImpl.OnClickListenerImpl1 mCountsVMOnPrintDoneAndroidViewViewOnClickListener;
    private abs.eca.databinding.ActivityCountsBindingImpl.OnClickListenerImpl mCountsVMOnPrintAndroidViewViewOnClickListener;
    /**
     * Each cached listener holder is created once and then reused; on every pass its target view
     * model is re-pointed with setValue instead of allocating a new one.
     */
    private abs.eca.databinding.ActivityCountsBindingImpl.AfterTextChangedImpl mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCleanReturnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etCleanReturn and stores it through setCleanReturn; nothing is
        // written when the view model or its model is null.
        @Override
        public void onChange() {
            // Inverse of countsVM.countModel.cleanReturn
            //         is countsVM.countModel.setCleanReturn((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCleanReturn);
            // localize variables for thread safety
            // countsVM
            abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
            // countsVM != null
            boolean countsVMJavaLangObjectNull = false;
            // countsVM.countModel != null
            boolean countsVMCountModelJavaLangObjectNull = false;
            // countsVM.countModel
            abs.eca.model.CountModel countsVMCountModel = null;
            // countsVM.countModel.cleanReturn
            java.lang.String countsVMCountModelCleanReturn = null;



            // mCountsVM was read once into a local above, so a concurrent setCountsVM cannot swap
            // it between the null check and the call.
            countsVMJavaLangObjectNull = (countsVM) != (null);
            if (countsVMJavaLangObjectNull) {


                countsVMCountModel = countsVM.getCountModel();

                // countsVM.countModel != null
                countsVMCountModelJavaLangObjectNull = (countsVMCountModel) != (null);
                if (countsVMCountModelJavaLangObjectNull) {


                    countsVMCountModelCleanReturn = callbackArg_0;

                    countsVMCountModel.setCleanReturn(((java.lang.String) (countsVMCountModelCleanReturn)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the clean-return listener, for etQuantity into setQuantity, with the
        // same null skips.
        @Override
        public void onChange() {
            // Inverse of countsVM.countModel.quantity
            //         is countsVM.countModel.setQuantity((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
            // localize variables for thread safety
            // countsVM
            abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
            // countsVM != null
            boolean countsVMJavaLangObjectNull = false;
            // countsVM.countModel != null
            boolean countsVMCountModelJavaLangObjectNull = false;
            // countsVM.countModel.quantity
            java.lang.String countsVMCountModelQuantity = null;
            // countsVM.countModel
            abs.eca.model.CountModel countsVMCountModel = null;



            countsVMJavaLangObjectNull = (countsVM) != (null);
            if (countsVMJavaLangObjectNull) {


                countsVMCountModel = countsVM.getCountModel();

                // countsVM.countModel != null
                countsVMCountModelJavaLangObjectNull = (countsVMCountModel) != (null);
                if (countsVMCountModelJavaLangObjectNull) {


                    countsVMCountModelQuantity = callbackArg_0;

                    countsVMCountModel.setQuantity(((java.lang.String) (countsVMCountModelQuantity)));
                }
            }
        }
    };
    // Callbacks
    private final android.widget.TextView.OnEditorActionListener mCallback6;

    /**
     * Bit set of pending work. 0x1 is the whole model changed, 0x2 is the adapter LiveData
     * changed, and 0x4 is a new view model. 0x10 to 0x4000 are single model properties, and 0x8000
     * is a full invalidate. Starting at -1 keeps hasPendingBindings true until the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings collects the 17 views into an array indexed by the
     * binding slots and the id table, and the private constructor then unpacks them.
     */
    public ActivityCountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange: 0 for the count model and 1 for the adapter LiveData. The null fills a
        // view slot that has no entry in the bindings array.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping, so they do not stay
        // on the views.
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
        // Source id 1 is carried back to _internalCallbackOnEditorAction; there is only one such
        // callback, so that method does not branch on it.
        setRootTag(root);
        // listeners
        mCallback6 = new abs.eca.generated.callback.OnEditorActionListener(this, 1);
        // Marks everything dirty, so the first executeBindings also installs the listeners that
        // are set only on a full pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x8000 alone passes every mask below, because each
     * mask includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending, including right after construction and before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than countsVM or navigationVM, so callers can tell
     * the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.countsVM == variableId) {
            setCountsVM((abs.eca.viewmodel.CountsViewModel) variable);
        }
        else if (BR.navigationVM == variableId) {
            setNavigationVM((abs.eca.viewmodel.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 0x4 under the lock. Every model-derived mask
     * contains 0x4, so swapping the view model re-reads all of its values and re-points the
     * listeners.
     */
    @Override
    public void setCountsVM(@Nullable abs.eca.viewmodel.CountsViewModel CountsVM) {
        this.mCountsVM = CountsVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countsVM);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and no expression
     * in executeBindings reads it.
     */
    @Override
    public void setNavigationVM(@Nullable abs.eca.viewmodel.NavigationViewModel NavigationVM) {
        this.mNavigationVM = NavigationVM;
    }

    /**
     * Called when an observed field notifies; a true result means a dirty bit was set and a rebind
     * is wanted. Any other local field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountsVMCountModel((abs.eca.model.CountModel) object, fieldId);
            case 1 :
                return onChangeCountsVMCountsAdapter((androidx.lifecycle.MutableLiveData<abs.eca.activity.adapter.CountsAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the model to its own bit, so one notice refreshes one view. For
     * example, a quantity notice sets 0x80, and only the 0x8085 mask (etQuantity text) matches it
     * among the view updates. BR._all sets 0x1, which is part of every model-derived mask.
     */
    private boolean onChangeCountsVMCountModel(abs.eca.model.CountModel CountsVMCountModel, int fieldId) {
        // whole model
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
     * The LiveData only reports whole-value changes, so only BR._all is handled, setting 0x2.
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

    /**
     * Snapshots and zeroes the flags in one locked step, so a change that arrives during this pass
     * marks a new pass instead of being lost. Every local starts at 0, null or false, so when the
     * view model or model is null the views get empty text, visibility 0 and null listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countsVMLargeFloatingButtonVisibility = 0;
        java.lang.String countsVMDayOfWeek = null;
        java.lang.String countsVMCleanReturn = null;
        abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;
        java.lang.String countsVMQuantity = null;
        boolean countsVMFocusCleanReturn = false;
        int countsVMTextColor = 0;
        int countsVMSmallFloatingButtonVisibility = 0;
        androidx.lifecycle.MutableLiveData<abs.eca.activity.adapter.CountsAdapter> countsVMCountsAdapter = null;
        java.lang.String countsVMIdCode = null;
        java.lang.String countsVMDayAndFullMonth = null;
        int countsVMOutlineColor = 0;
        abs.eca.model.CountModel countsVMCountModel = null;
        int countsVMLoading = 0;
        abs.eca.activity.adapter.CountsAdapter countsVMCountsAdapterGetValue = null;
        android.view.View.OnClickListener countsVMPrint = null;
        android.view.View.OnClickListener countsVMPrintDone = null;
        abs.eca.databinding.ActivityCountsBindingImpl.AfterTextChangedImpl countsVMCleanReturnEtCleanReturnandroidTextAttrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        abs.eca.databinding.ActivityCountsBindingImpl.OnLayoutChangeListenerImpl countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = null;

        // 0xfff7 is every bit except 0x8, which no method shown here sets; the reads below run
        // only when some known bit is pending.
        if ((dirtyFlags & 0xfff7L) != 0) {


            // Listener targets change only with a new view model (0x4) or on a full pass (0x8000).
            // When countsVM is null the locals stay null, and the views lose these listeners.
            if ((dirtyFlags & 0x8004L) != 0) {
                    if (countsVM != null) {
                        // read countsVM::afterTextChanged
                        countsVMCleanReturnEtCleanReturnandroidTextAttrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new abs.eca.databinding.ActivityCountsBindingImpl.AfterTextChangedImpl()) : mCountsVMAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(countsVM));
                        // read countsVM::onPrint
                        countsVMPrint = (((mCountsVMOnPrintAndroidViewViewOnClickListener == null) ? (mCountsVMOnPrintAndroidViewViewOnClickListener = new abs.eca.databinding.ActivityCountsBindingImpl.OnClickListenerImpl()) : mCountsVMOnPrintAndroidViewViewOnClickListener).setValue(countsVM));
                        // read countsVM::onPrintDone
                        countsVMPrintDone = (((mCountsVMOnPrintDoneAndroidViewViewOnClickListener == null) ? (mCountsVMOnPrintDoneAndroidViewViewOnClickListener = new abs.eca.databinding.ActivityCountsBindingImpl.OnClickListenerImpl1()) : mCountsVMOnPrintDoneAndroidViewViewOnClickListener).setValue(countsVM));
                        // read countsVM::onLayoutChange
                        countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = (((mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener == null) ? (mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = new abs.eca.databinding.ActivityCountsBindingImpl.OnLayoutChangeListenerImpl()) : mCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener).setValue(countsVM));
                    }
            }
                // 0xfff5 is every bit except 0x2 and 0x8: anything that may need a model value,
                // which also re-registers the observer below.
                if ((dirtyFlags & 0xfff5L) != 0) {


                    if (countsVM != null) {
                        // read countsVM.countModel
                        countsVMCountModel = countsVM.getCountModel();
                    }
                    // Moves observation of local field 0 to the current model and drops the old
                    // one, so notices from a replaced model no longer set bits here.
                    updateRegistration(0, countsVMCountModel);


                    // Each read is paired with the same mask as its view update below. A mask is
                    // the property bit plus 0x1, 0x4 and 0x8000; for example, 0x8205 is clean
                    // return.
                    if ((dirtyFlags & 0x8205L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.cleanReturn
                                countsVMCleanReturn = countsVMCountModel.getCleanReturn();
                            }
                    }
                    if ((dirtyFlags & 0xc005L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.loading
                                countsVMLoading = countsVMCountModel.getLoading();
                            }
                    }
                    if ((dirtyFlags & 0x8405L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.textColor
                                countsVMTextColor = countsVMCountModel.getTextColor();
                            }
                    }
                    if ((dirtyFlags & 0x8015L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.dayOfWeek
                                countsVMDayOfWeek = countsVMCountModel.getDayOfWeek();
                            }
                    }
                    if ((dirtyFlags & 0x8805L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.focusCleanReturn
                                countsVMFocusCleanReturn = countsVMCountModel.isFocusCleanReturn();
                            }
                    }
                    if ((dirtyFlags & 0x8045L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.idCode
                                countsVMIdCode = countsVMCountModel.getIdCode();
                            }
                    }
                    if ((dirtyFlags & 0x8105L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.outlineColor
                                countsVMOutlineColor = countsVMCountModel.getOutlineColor();
                            }
                    }
                    if ((dirtyFlags & 0x8025L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.dayAndFullMonth
                                countsVMDayAndFullMonth = countsVMCountModel.getDayAndFullMonth();
                            }
                    }
                    if ((dirtyFlags & 0x9005L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.smallFloatingButtonVisibility
                                countsVMSmallFloatingButtonVisibility = countsVMCountModel.getSmallFloatingButtonVisibility();
                            }
                    }
                    if ((dirtyFlags & 0x8085L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.quantity
                                countsVMQuantity = countsVMCountModel.getQuantity();
                            }
                    }
                    if ((dirtyFlags & 0xa005L) != 0) {

                            if (countsVMCountModel != null) {
                                // read countsVM.countModel.largeFloatingButtonVisibility
                                countsVMLargeFloatingButtonVisibility = countsVMCountModel.getLargeFloatingButtonVisibility();
                            }
                    }
                }
                // The adapter depends only on the view model, the LiveData and a full pass; 0x8006
                // leaves out the model bits.
                if ((dirtyFlags & 0x8006L) != 0) {


                    if (countsVM != null) {
                        // read countsVM.countsAdapter
                        countsVMCountsAdapter = countsVM.getCountsAdapter();
                    }
                    // Observes the LiveData as local field 1, so a new value arrives through
                    // onChangeCountsVMCountsAdapter as bit 0x2.
                    updateLiveDataRegistration(1, countsVMCountsAdapter);


                    if (countsVMCountsAdapter != null) {
                        // read countsVM.countsAdapter.getValue()
                        countsVMCountsAdapterGetValue = countsVMCountsAdapter.getValue();
                    }
                }
        }
        // These two do not depend on the view model, so they are installed only on a full pass.
        // The quantity watcher carries just the inverse listener, while etCleanReturn's watcher,
        // set under 0x8004, also forwards afterTextChanged to the view model.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.etCleanReturn.setOnEditorActionListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, null, null, null, etQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCleanReturn, countsVMCleanReturn);
        }
        if ((dirtyFlags & 0x8405L) != 0) {

            abs.eca.viewmodel.CountsViewModel.bindCleanReturnTextColor(this.etCleanReturn, countsVMTextColor);
        }
        if ((dirtyFlags & 0x8805L) != 0) {

            abs.eca.viewmodel.CountsViewModel.requestCleanReturnFocus(this.etCleanReturn, countsVMFocusCleanReturn);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCleanReturn, null, null, countsVMCleanReturnEtCleanReturnandroidTextAttrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etCleanReturnandroidTextAttrChanged);
            this.fbPrint.setOnClickListener(countsVMPrint);
            this.fbPrintDone.setOnClickListener(countsVMPrintDone);
            // Passing the old listener lets the adapter remove it before adding the new one, so
            // the layout listener is not registered twice.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.rvCounts, mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener, countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener);
        }
        if ((dirtyFlags & 0x8085L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, countsVMQuantity);
        }
        if ((dirtyFlags & 0x9005L) != 0) {

            this.fbPrint.setVisibility(countsVMSmallFloatingButtonVisibility);
        }
        if ((dirtyFlags & 0xa005L) != 0) {

            this.fbPrintDone.setVisibility(countsVMLargeFloatingButtonVisibility);
        }
        if ((dirtyFlags & 0xc005L) != 0) {

            // With no view model or model, countsVMLoading stays 0, so this container is shown.
            this.mboundView10.setVisibility(countsVMLoading);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            this.rvCounts.setAdapter(countsVMCountsAdapterGetValue);
        }
        if ((dirtyFlags & 0x8105L) != 0) {

            abs.eca.viewmodel.CountsViewModel.bindOutlineColor(this.tiCleanReturn, countsVMOutlineColor);
        }
        if ((dirtyFlags & 0x8025L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayMonth, countsVMDayAndFullMonth);
        }
        if ((dirtyFlags & 0x8015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfWeek, countsVMDayOfWeek);
        }
        if ((dirtyFlags & 0x8045L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIDValue, countsVMIdCode);
        }
        // Saved last, after the adapter call above, so the next pass removes exactly the listener
        // installed now.
        if ((dirtyFlags & 0x8004L) != 0) {

            this.mOldCountsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener = countsVMOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // countsVM != null
        boolean countsVMJavaLangObjectNull = false;
        // countsVM != null ? countsVM.onEditorAction(etCleanReturn) : false
        boolean countsVMOnEditorActionCallbackArg_0 = false;
        // countsVM
        abs.eca.viewmodel.CountsViewModel countsVM = mCountsVM;



        // Forwards the action from etCleanReturn to the view model and returns its result. With no
        // view model it returns false, so the action is not consumed.
        countsVMJavaLangObjectNull = (countsVM) != (null);
        if (countsVMJavaLangObjectNull) {


            countsVMOnEditorActionCallbackArg_0 = countsVM.onEditorAction(callbackArg_0);
        }
        return countsVMOnEditorActionCallbackArg_0;
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set through setValue before the holder is handed to a view; the forwarding call relies
         * on it being non-null.
         */
        private abs.eca.viewmodel.CountsViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would forward to nothing.
         */
        public AfterTextChangedImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
    /**
     * Forwards clicks on fbPrintDone to onPrintDone of the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnClickListenerImpl1 setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  void onClick(android.view.View arg0) {
            this.value.onPrintDone(arg0); 
        }
    }
    /**
     * Forwards all nine layout bounds of rvCounts, new and old, to onLayoutChange of the stored
     * view model.
     */
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnLayoutChangeListenerImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  void onLayoutChange(android.view.View arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
            this.value.onLayoutChange(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); 
        }
    }
    /**
     * Forwards clicks on fbPrint to onPrint of the stored view model; like the others, it is
     * reused across passes and re-pointed by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private abs.eca.viewmodel.CountsViewModel value;
        public OnClickListenerImpl setValue(abs.eca.viewmodel.CountsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  void onClick(android.view.View arg0) {
            this.value.onPrint(arg0); 
        }
    }
}

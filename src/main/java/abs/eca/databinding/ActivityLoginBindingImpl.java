/*
 * Keeps the login views and LoginModel in step through one dirty bit. Any setter or model change
 * sets the bit and requests a rebind; executeBindings clears it, registers the current model as
 * observed object 0 and writes all values. It then installs text and check listeners that write
 * user input back into the model, which reports the change and starts the next pass. Button clicks
 * go to the view model read at click time.
 */
package abs.eca.databinding;

import abs.eca.BR;
import abs.eca.R;
import abs.eca.model.LoginModel;
import abs.eca.viewmodel.LoginViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds LoginViewModel's model to activity_login, two-way for the inputs. Any change rebinds all
 * views; the login button calls the view model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * The toolbar is the only bound view looked up by id, placed into slot 8 of the array
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginToolbar, 8);
    }
    /**
     * -1 marks everything dirty before the first bind; invalidateAll then narrows it to the single
     * bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0, seven views at 1 to 7 and the toolbar at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so moving a view to another slot means changing both
        // this list and sViewsWithIds.
        super(bindingComponent, root, 1, (MaterialToolbar) bindings[8], (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4],
                (MaterialCheckBox) bindings[5], (MaterialButton) bindings[6], (MaterialTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.tilUsername.setTag(null);
        this.etUsername.setTag(null);
        this.tilPassword.setTag(null);
        this.etPassword.setTag(null);
        this.cbRememberMe.setTag(null);
        this.btnLogin.setTag(null);
        this.tvVersion.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // mLoginVM is read when the click happens, so a view model set after construction is used,
        // and with none set the click does nothing.
        btnLogin.setOnClickListener(v -> {
            if (mLoginVM != null) {
                mLoginVM.login();
            }
        });
        // Schedules the first bind; until it runs the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this lock, so setting the bit cannot interleave with
        // executeBindings clearing it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a bind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only loginVM belongs to this layout; false for any other id tells the caller the
        // variable was not taken.
        if (BR.loginVM == variableId) {
            setLoginVM((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginVM(@Nullable LoginViewModel loginVM) {
        this.mLoginVM = loginVM;
        // Listeners of this binding hear about the new variable in addition to the rebind below.
        notifyPropertyChanged(BR.loginVM);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the registered model marks the whole binding dirty, whatever the field id;
        // returning true lets the base class request the rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change raised while the values below are written sets the bit
            // again and causes one more pass.
            mDirtyFlags = 0;
        }
        LoginModel model = mLoginVM != null ? mLoginVM.getModel() : null;
        // Re-registering on each pass moves observation to the current model and drops an old one;
        // a null model just leaves slot 0 unobserved.
        updateRegistration(0, model);
        // Without a model nothing below runs, so the views keep what they last showed.
        if (model == null) {
            return;
        }
        tilUsername.setError(model.getUsernameError());
        // setText skips the write when the text already matches, so typing does not reset the
        // cursor.
        TextViewBindingAdapter.setText(etUsername, model.getUsername());
        // Typed text goes back through setUsername; the model's change notice triggers a rebind,
        // where setText sees equal text and stops the loop.
        TextViewBindingAdapter.setTextWatcher(etUsername, null, null, null,
                () -> model.setUsername(TextViewBindingAdapter.getTextString(etUsername)));
        tilPassword.setError(model.getPasswordError());
        TextViewBindingAdapter.setText(etPassword, model.getPassword());
        TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null,
                () -> model.setPassword(TextViewBindingAdapter.getTextString(etPassword)));
        CompoundButtonBindingAdapter.setChecked(cbRememberMe, model.isRememberMe());
        // Same round trip for the check box: a tap sets rememberMe, and setChecked then finds the
        // state unchanged and does nothing.
        CompoundButtonBindingAdapter.setListeners(cbRememberMe, null, () -> model.setRememberMe(cbRememberMe.isChecked()));
        // One-way only; no listener writes the version back.
        TextViewBindingAdapter.setText(tvVersion, model.getAppVersion());
    }
}

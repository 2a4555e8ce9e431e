/*
 * Concrete binding for fragment_forgot_password. mapBindings collects the ScrollView root into
 * slot 0 and the five listed ids into slots 1 to 5, and the private constructor casts each slot
 * into the parent's fields. A dirty flag tracks pending work: invalidateAll sets it and requests a
 * rebind, while executeBindings only clears it.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordViewModel;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast below; for example, R.id.emailEt goes to
        // slot 4 and becomes emailEt as a TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgotPasswordTv, 1);
        sViewsWithIds.put(R.id.emailTv, 2);
        sViewsWithIds.put(R.id.emailTil, 3);
        sViewsWithIds.put(R.id.emailEt, 4);
        sViewsWithIds.put(R.id.resetPasswordButton, 5);
    }

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // The root slot is the public scrollView field, so no separate root field exists; its tag
        // is cleared before setRootTag tags root with this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, and other ids return false so the caller knows the variable is not
        // part of this layout. A value of the wrong type for id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_forgot_password_dialog. mapBindings fills an eight-slot array with
 * the ConstraintLayout root at slot 0 and the seven listed ids at slots 1 to 7, and the private
 * constructor casts them into the parent's fields. Setting the ForgotPasswordFragment reference
 * only stores it. The dirty flag set by invalidateAll marks a pending rebind, which
 * executeBindings clears without updating views.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;

public class FragmentForgotPasswordDialogBindingImpl extends FragmentForgotPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below; for example, R.id.progressBar maps to slot
        // 7, which is cast to ConstraintLayout and passed as progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordTv, 1);
        sViewsWithIds.put(R.id.answerOnResettingTv, 2);
        sViewsWithIds.put(R.id.resetPasswordIcon, 3);
        sViewsWithIds.put(R.id.closeDialogButton, 4);
        sViewsWithIds.put(R.id.didNotGetInstructionButton, 5);
        sViewsWithIds.put(R.id.sendAgainTv, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgotPasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers root slot 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept in a private field because the parent has no public one for it; its tag
        // is cleared, then setRootTag tags root with this binding and invalidateAll schedules the
        // first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero flag counts as pending; both the initial all-ones value and
            // invalidateAll's value do, and only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 6 and casts the value to ForgotPasswordFragment; a value of another type
        // throws ClassCastException, and other ids return false.
        if (6 == variableId) {
            setViewModel((ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordFragment ViewModel) {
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

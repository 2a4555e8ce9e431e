/*
 * Binds the password change form. The public constructor maps six slots, the root plus five ids.
 * The private constructor passes the app bar, both password input layouts, the save button and the
 * title text to FormBinding. No bound expression exists, so executeBindings only resets
 * dirtyFlags, while invalidateAll sets bit 2 and requests a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;
import newpassword.PasswordForm;

public final class PasswordChangeBindingImpl extends FormBinding {

    /**
     * The super call takes slot 4 before slot 3, so renumbering these ids means rechecking that
     * argument order.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.passwordTil, 3);
        sparseIntArray.put(R.id.passwordAgainTil, 4);
        sparseIntArray.put(R.id.saveBtn, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PasswordChangeBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppBarView) bindings[1], (TextInputLayoutView) bindings[4], (TextInputLayoutView) bindings[3], (MaterialButton) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public PasswordChangeBindingImpl(View view) {
        // Six slots: the root at index 0 plus the five ids in VIEW_IDS, whose values must stay
        // below six to fit the array.
        this(view, mapBindings(null, view, 6, null, VIEW_IDS));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        PasswordForm passwordForm = (PasswordForm) variable;
        return true;
    }
}

/*
 * Builds the binding for a password dialog from its inflated root. Four ids map to slots 1 to 4 of
 * a five-slot array, and the private constructor assigns them to the title, subtitle, password
 * input and send button fields. With no binding expressions, dialog code reads the input and
 * handles the button itself, and rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.TextInputLayoutView;

import online.torterio.R;

/**
 * Binding of fragment_add_password_dialog (no binding expressions): the root at slot 0 and each view found by its id.
 */
public final class PasswordDialogBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextInputLayoutView passwordInput;
    public final MaterialButton sendButton;
    /**
     * Filled once when the class loads; a slot here must match the index the constructor casts, so
     * slot 3 must be a TextInputLayoutView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
    }

    public PasswordDialogBinding(View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PasswordDialogBinding(View root, Object[] bindings) {
        // 0 observable fields: no data change ever marks this binding dirty.
        super(null, root, 0);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.passwordInput = (TextInputLayoutView) bindings[3];
        this.sendButton = (MaterialButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty so the first pass runs once and clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

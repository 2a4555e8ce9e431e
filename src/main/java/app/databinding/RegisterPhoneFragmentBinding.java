/*
 * Builds the phone registration binding from an already inflated view tree that has no binding
 * expressions. The public constructor collects the views into a six-slot array keyed by the id
 * table. The private constructor casts each slot into the base fields. The dirty-flag methods only
 * track whether a rebind is pending, and because nothing is bound, executeBindings just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

import online.torterio.R;

/**
 * Binding of fragment_register_phone (no binding expressions): the root at slot 0 and each view of RegisterPhoneBinding found by its id.
 */
public final class RegisterPhoneFragmentBinding extends RegisterPhoneBinding {
    /**
     * Maps each view id to its array slot. Slot 0 is left for the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.registerPhoneTitle, 2);
        sViewsWithIds.put(R.id.registerPhoneSubtitle, 3);
        sViewsWithIds.put(R.id.phoneTil, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
    }

    public RegisterPhoneFragmentBinding(View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private RegisterPhoneFragmentBinding(View root, Object[] bindings) {
        super(null, root, (AppBarView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextInputLayoutView) bindings[4], (MaterialButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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

/*
 * Builds the binding for a welcome screen directly on ViewDataBinding, with its own public view
 * fields and no abstract base. Eight ids map to slots 1 to 8 of a nine-slot array, and the private
 * constructor assigns each slot to its field after the superclass is set up. The screen has no
 * data, so the rebind cycle only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;

import online.torterio.R;

/**
 * Binding of fragment_welcome (no binding expressions): the root at slot 0 and each view found by its id.
 */
public final class FragmentWelcomeBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final MaterialButton phoneBtn;
    public final MaterialButton emailBtn;
    public final MaterialButton vkRegisterButton;
    public final TextView loginTv;
    public final TextView rulesTv;
    /**
     * The slot for each id must match the index the constructor reads; for example,
     * vkRegisterButton at 6 must be cast from bindings[6].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subtitleTv, 3);
        sViewsWithIds.put(R.id.phoneBtn, 4);
        sViewsWithIds.put(R.id.emailBtn, 5);
        sViewsWithIds.put(R.id.vkRegisterButton, 6);
        sViewsWithIds.put(R.id.loginTv, 7);
        sViewsWithIds.put(R.id.rulesTv, 8);
    }

    public FragmentWelcomeBinding(View root) {
        // Nine slots: the root at 0 and the eight id-mapped views.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(View root, Object[] bindings) {
        // The superclass call must come first in a constructor, so the final fields are assigned
        // from the array only after it.
        super(null, root, 0);
        this.appBar = (AppBarView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.subtitleTv = (TextView) bindings[3];
        this.phoneBtn = (MaterialButton) bindings[4];
        this.emailBtn = (MaterialButton) bindings[5];
        this.vkRegisterButton = (MaterialButton) bindings[6];
        this.loginTv = (TextView) bindings[7];
        this.rulesTv = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty so the first pass still runs and clears the flag.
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
        // No variable id is accepted, so this always returns false.
        return false;
    }
}

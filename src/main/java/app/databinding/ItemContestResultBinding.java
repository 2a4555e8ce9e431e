/*
 * Builds the binding for a contest result row: an icon and title and subtitle texts are mapped to
 * slots 1 to 3 of a four-slot array and passed to ItemHeaderBinding2. No data is bound, so each
 * rebind pass only clears the dirty flag and the list code sets the texts and icon itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

/**
 * Binding of item_contest_result (no binding expressions): the root at slot 0 and each view of ItemHeaderBinding2 found by its id.
 */
public final class ItemContestResultBinding extends ItemHeaderBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // These numbers must match the order of ItemHeaderBinding2's constructor parameters:
        // image, title, subtitle.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
    }

    public ItemContestResultBinding(View root) {
        // Four slots: the root at 0 and three id-mapped views.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemContestResultBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first pass, which only clears it again.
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

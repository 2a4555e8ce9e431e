/*
 * Builds the binding for a deletion reason row whose root is a FrameLayout and whose id table is
 * empty, so the binding holds no child views. It exists to register itself on the root and run the
 * same dirty-flag cycle as the other bindings, which here sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

/**
 * Binding of item_delete_user_reason (no binding expressions; no caller names a view in it): the root only.
 */
public final class ReasonItemBinding extends ViewDataBinding {

    /**
     * Empty: the array passed back holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public ReasonItemBinding(View root) {
        // One slot, at index 0, for the root.
        this(root, mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private ReasonItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance for the row view.
        root.setTag(R.id.dataBinding, this);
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
        // Returning false means nothing observed here ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

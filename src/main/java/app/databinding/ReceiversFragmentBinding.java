/*
 * Binds a screen made of an app bar and a receivers RecyclerView, found by view id, and hands both
 * to the base class. No value is bound to any view. The dirty flags only track whether the first
 * empty binding pass has run after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import bt.ReceiversViewModel;

public final class ReceiversFragmentBinding extends AppBarListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The app bar goes to slot 1 and the receivers list to slot 2; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.receiversRv, 2);
    }

    public ReceiversFragmentBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ReceiversFragmentBinding(View root, Object[] bindings) {
        // Slot order must match the base constructor: the app bar first, then the RecyclerView.
        super(null, root, (AppBarView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 2 makes hasPendingBindings true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 2, the only bit used here.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // the variable is not bound to any view; only its type is checked
        ReceiversViewModel viewModel = (ReceiversViewModel) variable;
        // Any variableId gives true. A variable of another type throws ClassCastException, while
        // null passes.
        return true;
    }
}

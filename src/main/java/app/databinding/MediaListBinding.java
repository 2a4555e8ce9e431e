/*
 * Builds the binding for a full media list screen: the app bar and recycler view are found by id
 * into slots 1 and 2 and passed to AppBarRecyclerBinding. Nothing is bound from data; the flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import online.torterio.helper.views.AppBarView;

import online.torterio.R;

/**
 * Binding of fragment_event_results_all_media (no binding expressions): the root at slot 0 and each view of AppBarRecyclerBinding found by its id.
 */
public final class MediaListBinding extends AppBarRecyclerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        // Slot 2 must hold a RecyclerView for the cast in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public MediaListBinding(View root) {
        // Three slots: the root at 0, then the app bar and the list.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private MediaListBinding(View root, Object[] bindings) {
        super(null, root, (AppBarView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root so DataBindingUtil.getBinding on the same view finds it.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

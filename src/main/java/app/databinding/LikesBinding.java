/*
 * Ties the likes screen layout, an app bar and a RecyclerView under a ConstraintLayout root, to
 * its base class with no data expressions. The constructor maps the views, clears the root's
 * binding tag, registers itself on the view and requests a bind; executeBindings only resets the
 * dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.ui.projects.projectDetails.likes.LikesViewModel;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;

public final class LikesBinding extends AppBarRecyclerBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views are located by id into slots 1 and 2; slot 0 is the root layout, found
        // by its binding tag.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.likesRv, 2);
    }

    public long dirtyFlags = -1;

    public LikesBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LikesBinding(View view, Object[] objArr) {
        super(null, view, (AppBarView) objArr[1], (RecyclerView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the mask is what makes hasPendingBindings return false
        // after a pass.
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
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId2, Object obj) {
        boolean set = true;
        // Any id returns true; a value that is not a LikesViewModel fails the cast with
        // ClassCastException.
        LikesViewModel viewModel = (LikesViewModel) obj;
        return set;
    }
}

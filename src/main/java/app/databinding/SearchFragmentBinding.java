/*
 * Builds the search screen binding from an inflated tree with no binding expressions. The public
 * constructor gathers the root and five id-matched views into a six-slot array. The private
 * constructor casts them into the base fields and wraps the empty-search view with
 * ToolbarHolder.create. The dirty flag only records that a rebind is pending, and executeBindings
 * clears it because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.core2.ToolbarHolder;
import com.google.android.material.tabs.TabLayout;

import online.torterio.R;

/**
 * Binding of fragment_search (no binding expressions): the root at slot 0 and each view of SearchBindingBase found by its id.
 */
public final class SearchFragmentBinding extends SearchBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.searchTabs, 2);
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.searchResultsContainer, 4);
        sViewsWithIds.put(R.id.emptySearch, 5);
    }

    public SearchFragmentBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SearchFragmentBinding(View root, Object[] bindings) {
        // The empty-search slot is wrapped only when it was found. If the id is absent from the
        // tree, emptySearch stays null instead of wrapping a null view.
        super(null, root, (SearchView) bindings[1], (TabLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], bindings[5] != null ? ToolbarHolder.create((View) bindings[5]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 with a rebind scheduled until executeBindings runs.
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

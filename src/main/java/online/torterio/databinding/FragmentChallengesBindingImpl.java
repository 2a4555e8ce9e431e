/*
 * Concrete binding for fragment_challenges that locates the views and holds the view model, but
 * has no expressions to evaluate. The public constructor maps the inflated tree into a seven-slot
 * array, hands the six named views to the parent constructor and marks everything dirty.
 * executeBindings then only clears the flags, because no view is written.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChallengesBindingImpl extends FragmentChallengesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 belongs to the root,
        // so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(online.torterio.R.id.searchView, 1);
        sViewsWithIds.put(online.torterio.R.id.tagsScrollView, 2);
        sViewsWithIds.put(online.torterio.R.id.rubricsGroup, 3);
        sViewsWithIds.put(online.torterio.R.id.divider, 4);
        sViewsWithIds.put(online.torterio.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(online.torterio.R.id.challengesContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 viewModel, 0x2 everything
    private long mDirtyFlags = -1L;

    public FragmentChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to route and always
        // returns false; each cast must match the type of the view in that slot, for example slot
        // 6 is challengesContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.SearchView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id accepted here; any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.challenges.ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.ui.challenges.ChallengesViewModel ViewModel) {
        // Only stores the reference: nothing in this layout reads it, so no dirty bit is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false after the first pass; no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a fragment layout found by view ids, a floating action button, two layouts and an included
 * tooltip layout, and passes them to the base class. executeBindings hides the button and the
 * message layout on a full rebind, then runs any pending bindings of the include. Invalidation,
 * the pending check and the lifecycle owner are all forwarded to the included binding, so the
 * parent and the include stay in step.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.feed.FeedViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;

/**
 * Fragment binding with one included layout held in onboardingTooltip. The only own bit used is 4 (full
 * rebind); bit 1 marks changes inside the include.
 */
public final class SubscriptionsFragmentBinding extends ListScreenBinding {
    /**
     * The IncludedLayouts table is sized for the same 13 slots later passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"view_tooltip"};
        // The root, at slot 0, holds one include: the view_tooltip layout, whose binding is placed
        // in slot 3.
        sIncludes.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.view_tooltip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.threadTab, 7);
        sViewsWithIds.put(R.id.subscriptionsTab, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.projects, 10);
        sViewsWithIds.put(R.id.emptySubscriptionsTitle, 11);
        sViewsWithIds.put(R.id.emptySubscriptionsSubtitle, 12);
    }

    public SubscriptionsFragmentBinding(View root) {
        // Thirteen slots are mapped, combining binding tags, the include table and the id table.
        this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private SubscriptionsFragmentBinding(View root, Object[] bindings) {
        // Slot order must match the base constructor: 2, 5, 0, 12, 11, 1, the included binding in
        // 3, then 10, 9 and 6.
        super(null, root, (ExtendedFloatingActionButton) bindings[2], (AppBarView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[11],
                (LinearLayoutCompat) bindings[1], (TextItemBinding) bindings[3], (RecyclerView) bindings[10],
                (SwipeRefreshLayout) bindings[9], (TabLayout) bindings[6]);
        // these views have no field in the base class; they are only type-checked
        TabItem subscriptionsTab = (TabItem) bindings[8];
        TabItem threadTab = (TabItem) bindings[7];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[4];
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag free after construction.
        this.addProjectFab.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomSheetContainer.setTag(null);
        ViewDataBinding emptyState = this.onboardingTooltip;
        // setContainedBinding registers the include as local field 0, so its changes arrive in
        // onFieldChange.
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // On a full rebind the action button and message layout are hidden. Nothing here shows them again.
        if ((dirtyFlags & 4L) != 0L) {
            ExtensionsKt.visible(addProjectFab, false);
            ExtensionsKt.visible(bottomSheetContainer, false);
        }
        // This runs after this binding's own views, so the include's pending changes apply within
        // the same pass.
        executeBindingsOn(onboardingTooltip);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the include also counts as pending for this binding, even when
        // its own flags are 0.
        if (onboardingTooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so a full rebind covers both layouts.
        this.onboardingTooltip.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TextItemBinding binding = (TextItemBinding) object;
        // Field id 0 stands for a change of the whole included object; other property ids leave
        // the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so observers inside it follow the fragment's
        // lifecycle.
        onboardingTooltip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // the variable is not bound to any view; only its type is checked
        FeedViewModel viewModel = (FeedViewModel) variable;
        // Any variableId gives true. A variable of another type throws ClassCastException, while
        // null passes.
        return true;
    }
}

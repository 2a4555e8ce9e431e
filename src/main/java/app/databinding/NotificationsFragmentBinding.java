/*
 * Binds a tabbed screen with a swipe-refresh container and a tab layout, located by view ids
 * instead of binding tags. The constructor maps six slots, passes three of them to the base class
 * and marks itself dirty. After that, the dirty flags only record whether the single empty pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import online.torterio.ui.notificationsAndNews.NotificationsAndNewsViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

/**
 * Binding with no bound values: executeBindings() only clears the flags and touches no view.
 */
public final class NotificationsFragmentBinding extends TabsScreenBinding2 {
    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.newsTab, 3);
        sViewsWithIds.put(R.id.notificationsTab, 4);
        sViewsWithIds.put(R.id.recyclerContainer, 5);
    }

    public NotificationsFragmentBinding(View root) {
        // Six slots are mapped: the root plus the five ids in the table.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private NotificationsFragmentBinding(View root, Object[] bindings) {
        // The base receives slot 5 as the container, slot 1 as the refresh layout and slot 2 as
        // the tabs. The order must match the base constructor's parameters.
        super(null, root, (FrameLayout) bindings[5], (SwipeRefreshLayout) bindings[1], (TabLayout) bindings[2]);
        // the tabs have no field in the base class; they are only type-checked
        TabItem newsTab = (TabItem) bindings[3];
        TabItem notificationsTab = (TabItem) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting bit 2 makes hasPendingBindings true until the first executeBindings clears it.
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
            // Bit 2 is the only flag this class sets.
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
        NotificationsAndNewsViewModel viewModel = (NotificationsAndNewsViewModel) variable;
        // Any variableId gives true. A variable of another type throws ClassCastException, while
        // null passes the cast.
        return true;
    }
}

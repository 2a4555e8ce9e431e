/*
 * Binding for a calendar screen whose only bound effect is to hide the spinner. The constructor
 * maps seven view slots, wraps the empty-view slot in a ToolbarHolder when that view exists, and
 * hands everything to CalendarHeaderBinding. executeBindings hides the spinner on any pass that
 * carries dirty bit 2, which only invalidateAll sets, since setVariable changes no flags.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.core2.ToolbarHolder;
import app.ui.adapters.CalendarViewModel;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

public final class CalendarBinding extends CalendarHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.calendarEmptyView, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.tagsScrollView, 4);
        sViewsWithIds.put(R.id.calendarFilterGroup, 5);
        sViewsWithIds.put(R.id.calendarRv, 6);
    }

    public CalendarBinding(final View root) {
        // Seven slots: sViewsWithIds fills slots 2 to 6, and slots 0 (root layout) and 1 (spinner)
        // come from their binding tags.
        this(root, mapBindings(null, root, 7, null, CalendarBinding.sViewsWithIds));
    }

    private CalendarBinding(final View root, final Object[] bindings) {
        // ToolbarHolder.create is called only for a present empty view, so calendarEmptyView is
        // null when the layout lacks it.
        super(null, root, (AppBarView) bindings[3], bindings[2] != null ? ToolbarHolder.create((View) bindings[2]) : null, (ChipGroup) bindings[5], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (Spinner) bindings[1]);

        HorizontalScrollView tagsScrollView = (HorizontalScrollView) bindings[4];
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is raised by the constructor's invalidateAll, so the spinner is hidden on the
        // first pass and again after each later full invalidation.
        if ((dirtyFlags & 2) != 0) {

            ExtensionsKt.visible(this.spinner, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        CalendarViewModel viewModel = (CalendarViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

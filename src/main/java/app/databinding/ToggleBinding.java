/*
 * Concrete binding for a selectable row that shows the title when the selected Boolean is true and
 * the subtitle otherwise. setVariable records the value and sets bit 1, and invalidateAll sets bit
 * 2. executeBindings snapshots and clears the flags, then toggles the two text views through the
 * visible extension.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;

import androidx.databinding.ViewDataBinding;

public final class ToggleBinding extends SelectableItemBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // closeBtn has no binding tag, so it is mapped into slot 3. Slots 1 and 2 are the tagged
        // title and subtitle, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.closeBtn, 3);
    }

    public ToggleBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ToggleBinding(View view, Object[] mapBindings) {
        super(view, (ImageView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2], null);
        this.title.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        boolean showSubtitle = false;
        // Either flag bit triggers an update. For example, setVariable(8, TRUE) gives 1 & 3 = 1,
        // which shows the title and hides the subtitle; null or FALSE does the reverse.
        long changed = dirtyFlags & 3L;
        boolean showTitle;
        if (changed == 0L) {
            showTitle = false;
        } else {
            boolean unboxed = ViewDataBinding.safeUnbox(selected);
            showSubtitle = ViewDataBinding.safeUnbox(!unboxed);
            showTitle = unboxed;
        }
        if (changed != 0L) {
            ExtensionsKt.visible(this.title, showTitle);
            ExtensionsKt.visible(this.subtitle, showSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; other ids return false and leave the flags untouched. A
        // non-Boolean value throws ClassCastException.
        if (8 != variableId) {
            return false;
        }
        this.selected = (Boolean) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}

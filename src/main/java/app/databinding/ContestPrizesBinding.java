/*
 * Binds a ContestInFestivalEntity to a prize list screen. Only the empty-state TextView is driven
 * by data: its visibility follows whether the entity has a non-empty prizes list. The RecyclerView
 * is handed to the base class untouched. setVariable stores the entity and sets bit 2,
 * invalidateAll sets bit 4, and executeBindings acts when either bit is set.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.events.model.ContestInFestivalEntity;
import online.torterio.R;

public final class ContestPrizesBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView is found by id (slot 2); the root in slot 0 and the empty TextView
        // in slot 1 come from binding tags.
        sViewsWithIds.put(R.id.contestPrizesRv, 2);
    }

    public long dirtyFlags = -1;

    public ContestPrizesBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ContestPrizesBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[1],
                (RecyclerView) objArr[2] );
        this.emptyView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContestInFestivalEntity contestinfestivalentity = this.item;
        boolean hasPrizes = false;
        // Mask 6 covers bit 2 (item set) and bit 4 (full rebind). A null entity or a null prizes
        // list counts as size 0, so hasPrizes stays false; three prizes give size 3 and true.
        if ((j & 6) != 0) {
            List list = null;
            if (contestinfestivalentity != null) {
                list = contestinfestivalentity.prizes;
            }
            if ((list != null ? list.size() : 0) != 0) {
                hasPrizes = true;
            }
        }
        if ((j & 6) != 0) {
            ExtensionsKt.visible(this.emptyView, hasPrizes);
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
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId2, Object obj) {
        // Any variable id is accepted; a value that is not a ContestInFestivalEntity fails the
        // cast with ClassCastException.
        this.item = (ContestInFestivalEntity) obj;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}

/*
 * Binds a row of three buttons found by id, passes them to the base binding and registers itself
 * on the root view. setVariable stores a profile fragment in boundData, but executeBindings reads
 * nothing and only clears the dirty bitmask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import online.torterio.R;
import online.torterio.ui.profile.ProfileFragment;

public final class BlockUserBinding extends ButtonRowBinding {

    /**
     * Id-to-slot map: blockUserBtn's 2 becomes bindings[2], the first button handed to the base,
     * ahead of reportUserBtn and unblockUserBtn.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.reportUserBtn, 1);
        VIEW_IDS.put(R.id.blockUserBtn, 2);
        VIEW_IDS.put(R.id.unblockUserBtn, 3);
    }

    public BlockUserBinding(View view) {
        this(view, mapBindings(null, view, 4, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base binding.
    private BlockUserBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (AppCompatButton) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id. An object that isn't a ProfileFragment throws
        // ClassCastException, and null is stored as is.
        this.boundData = (ProfileFragment) obj;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

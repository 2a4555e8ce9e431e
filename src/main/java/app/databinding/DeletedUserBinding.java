/*
 * Binds a deleted-user screen whose app bar, image and two text views are only located by id. No
 * variable reaches any view, so each pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.profile.UserEntity;
import online.torterio.R;

public final class DeletedUserBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four ids fill indexes 1 to 4, yet the constructor uses only bindings[0], the root
        // layout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.deletedUserIv, 2);
        sViewsWithIds.put(R.id.profileUnavailableTv, 3);
        sViewsWithIds.put(R.id.userRemovedTv, 4);
    }

    public DeletedUserBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sViewsWithIds
    private DeletedUserBinding(View root, Object[] bindings) {
        super(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings return true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The value is cast and then dropped, so a non-UserEntity throws ClassCastException.
        // Nothing is marked dirty and no rebind is requested.
        UserEntity user = (UserEntity) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass only clears the flags, so hasPendingBindings() returns false after it until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}

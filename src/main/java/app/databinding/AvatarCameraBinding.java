/*
 * Binds a card layout whose root, slot 0 of the mapped views, becomes the base class's cardView.
 * The avatar and cameraIv ids are only looked up; no variable or expression feeds any view. The
 * constructor marks the binding dirty and requests a rebind, and executeBindings just clears that
 * mark, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import androidx.databinding.ViewDataBinding;

public final class AvatarCameraBinding extends CardBaseBinding {
    /**
     * Maps view ids that have no binding expression to their slot in the three-slot array that
     * mapBindings fills; slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 1);
        sparseIntArray.put(R.id.cameraIv, 2);
    }

    public AvatarCameraBinding(View view) {
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private AvatarCameraBinding(View view, Object[] bindings) {
        super((Object) null, view, (MaterialCardView) bindings[0]);
        this.dirtyFlags = -1;
        this.cardView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id and value is accepted and dropped, so setting a variable never schedules
        // a rebind.
        return true;
    }
}

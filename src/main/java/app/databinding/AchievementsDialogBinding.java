/*
 * Wraps an already inflated dialog layout. The root and ten views found by id are resolved once,
 * handed to the base binding, and the binding then attaches itself to the root view. It binds no
 * expressions, so its rebind cycle only tracks a dirty bitmask: invalidateAll marks it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;

import androidx.fragment.app.Fragment;

public final class AchievementsDialogBinding extends UpdatesDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 being the root. For
     * example, closeButton's 10 becomes bindings[10], the first view passed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bitmask of pending rebind work, read and written under the instance lock; while it is
     * nonzero, hasPendingBindings reports true.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.updatesScrollView, 1);
        VIEW_IDS.put(R.id.newLevelIllustrationIv, 2);
        VIEW_IDS.put(R.id.levelNumberIv, 3);
        VIEW_IDS.put(R.id.headerTv, 4);
        VIEW_IDS.put(R.id.textTv, 5);
        VIEW_IDS.put(R.id.newAchievementsTitle, 6);
        VIEW_IDS.put(R.id.newAchievementsRv, 7);
        VIEW_IDS.put(R.id.newSkillTv, 8);
        VIEW_IDS.put(R.id.roundButton, 9);
        VIEW_IDS.put(R.id.closeButton, 10);
    }

    public AchievementsDialogBinding(View view) {
        // Eleven slots: the root at 0 and the ten ids above at 1 to 10.
        this(view, mapBindings(null, view, 11, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base binding.
    private AchievementsDialogBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[10], (TextView) bindings[4], (ImageView) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[8], (MaterialButton) bindings[9], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        Fragment playerItem = (Fragment) obj;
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

/*
 * Binds a screen whose layout mapping finds fifteen views but keeps only a progress bar, which it
 * resets to zero of zero on each full rebind. The public constructor maps views into slots, and
 * the private one keeps slot 1 and registers the binding on the root. invalidateAll() sets the
 * flag that executeBindings() reads, under the same lock that hasPendingBindings() uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import androidx.databinding.ViewDataBinding;
import app.model.profile.UserEntity;

public final class BlockedUsersBinding extends ProgressBarBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings() returns; slots 0 and 1 have
     * no entry here.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 2);
        sparseIntArray.put(R.id.blockedAvatarIv, 3);
        sparseIntArray.put(R.id.blockedProjectsCountTv, 4);
        sparseIntArray.put(R.id.blockedProjectsTv, 5);
        sparseIntArray.put(R.id.blockedSubscribersCountTv, 6);
        sparseIntArray.put(R.id.blockedSubscribersTv, 7);
        sparseIntArray.put(R.id.blockedSubscriptionsCountTv, 8);
        sparseIntArray.put(R.id.blockedSubscriptionsTv, 9);
        sparseIntArray.put(R.id.levelTv, 10);
        sparseIntArray.put(R.id.levelLabelTv, 11);
        sparseIntArray.put(R.id.expTv, 12);
        sparseIntArray.put(R.id.blockedText, 13);
        sparseIntArray.put(R.id.divider, 14);
    }

    public BlockedUsersBinding(View view) {
        // Fifteen slots cover indices 0 through 14, the highest index in the id map.
        this(view, mapBindings(null, view, 15, null, idViewMap));
    }

    // Takes the views mapped once by the public constructor.
    private BlockedUsersBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[1]);
        this.dirtyFlags = -1L;
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Bit 2 is only set by the constructor and invalidateAll(), so the bar is reset to 0 of 0 on a full
        // rebind only.
        if ((j & 2) != 0) {
            // The max goes to 0 first; ProgressBar clamps progress to the max, so setProgress(0)
            // then stays within 0..0.
            this.progressBar.setMax(0);
            this.progressBar.setProgress(0);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Casts the value, so a non-UserEntity argument throws ClassCastException; true is
        // returned for every variable id and no flag is set, so nothing rebinds.
        UserEntity userEntity = (UserEntity) obj;
        return true;
    }
}

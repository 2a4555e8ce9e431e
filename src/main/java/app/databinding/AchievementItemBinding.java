/*
 * Binds a layout that includes a smaller achievement card. The constructor maps nine slots, links
 * the included binding as a child and invalidates. setVariable stores the achievement, sets dirty
 * bit 1 and asks for a rebind. executeBindings then forwards the achievement to the child as its
 * variable 1 and runs the child's pending bindings. Only the card is bound from data; the other
 * views are exposed for the screen to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.remote.achievements.AchievementResponse;

/**
 * Binding of bottom_sheet_achievement: the included achievement card shows variable 1 (the
 * achievement); level text, action button, receivers text, fire icon and three receiver avatars.
 */
public final class AchievementItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AchievementItemBinding2 achievementLayout;
    public final TextView levelTv;
    public final MaterialButton actionButton;
    public final TextView receiversTv;
    public final ImageView fireIv;
    public final ImageView receiverImage1;
    public final ImageView receiverImage2;
    public final ImageView receiverImage3;
    public AchievementResponse achievement;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root) includes card_achievement_xs, whose binding fills slot 1; slots 2 to 8
        // below are plain views found by id.
        sIncludes.setIncludes(0, new String[]{"card_achievement_xs"}, new int[]{1}, new int[]{R.layout.card_achievement_xs});
        sViewsWithIds.put(R.id.levelTv, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.receiversTv, 4);
        sViewsWithIds.put(R.id.fireIv, 5);
        sViewsWithIds.put(R.id.receiverImage1, 6);
        sViewsWithIds.put(R.id.receiverImage2, 7);
        sViewsWithIds.put(R.id.receiverImage3, 8);
    }

    public AchievementItemBinding(View root) {
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private AchievementItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.achievementLayout = (AchievementItemBinding2) bindings[1];
        this.levelTv = (TextView) bindings[2];
        this.actionButton = (MaterialButton) bindings[3];
        this.receiversTv = (TextView) bindings[4];
        this.fireIv = (ImageView) bindings[5];
        this.receiverImage1 = (ImageView) bindings[6];
        this.receiverImage2 = (ImageView) bindings[7];
        this.receiverImage3 = (ImageView) bindings[8];
        // Marks the card as contained, so a rebind the card asks for is scheduled through this
        // binding.
        setContainedBinding(this.achievementLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        this.achievement = (AchievementResponse) variable;
        // Bit 1 marks a changed achievement; bit 2 is set only by invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits. Right after construction the flags are 2, so the card still
        // gets the achievement (null until set); after setVariable the flags are 1.
        if ((dirtyFlags & 3L) != 0) {
            this.achievementLayout.setVariable(1, this.achievement);
        }
        executeBindingsOn(this.achievementLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending when it has dirty bits of its own or when the card has pending
        // bindings.
        return this.achievementLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 2 and invalidates the card as well, so the next pass rebinds
        // both.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.achievementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner, so both follow the same lifecycle.
        this.achievementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a sheet with two included challenge cards. The constructor maps five slots, registers both
 * card bindings as contained and invalidates. setVariable stores variable 3 or 4 in the base
 * fields and sets one dirty bit. executeBindings pushes each challenge only to the card whose bit,
 * or the invalidate bit, is set, then runs both cards' pending bindings. Pending state,
 * invalidation and the lifecycle owner all carry through to both cards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.challenge.entity.ChallengeEntity;
import online.torterio.R;

/**
 * Binding of bottom_sheet_choose_challenges: variable 3 is the first challenge and 4 the second;
 * each goes to its included card_challenge.
 */
public final class ChallengesBinding extends ChallengesBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 includes card_challenge twice, filling slots 1 and 2; the title and the button
        // are found by id at slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"card_challenge", "card_challenge"}, new int[]{1, 2}, new int[]{R.layout.card_challenge, R.layout.card_challenge});
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.goToChallengesButton, 4);
    }

    public ChallengesBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ChallengesBinding(View root, Object[] bindings) {
        // The base constructor takes them in this order: title (slot 3), first card (1), second
        // card (2), button (4).
        super(null, root, (TextView) bindings[3], (ProfileHeaderBinding2) bindings[1], (ProfileHeaderBinding2) bindings[2], (MaterialButton) bindings[4]);
        setContainedBinding(this.challengeCardOne);
        setContainedBinding(this.challengeCardTwo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Bit 1 marks the first challenge and bit 2 the second; bit 4 comes only from
        // invalidateAll.
        if (variableId == 3) {
            this.firstChallenge = (ChallengeEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (variableId == 4) {
            this.secondChallenge = (ChallengeEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        // Both accepted ids notify and rebind; any other id has already returned false without
        // touching the flags.
        notifyPropertyChanged(variableId);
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
        // Mask 5 is bit 1 or 4, and mask 6 is bit 2 or 4. For example, after setVariable(4, c) the
        // flags are 2: 2 & 5 = 0 leaves card one as it is, and 2 & 6 = 2 gives card two the new
        // challenge.
        if ((dirtyFlags & 5L) != 0) {
            this.challengeCardOne.setProfile(this.firstChallenge);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.challengeCardTwo.setProfile(this.secondChallenge);
        }
        executeBindingsOn(this.challengeCardOne);
        executeBindingsOn(this.challengeCardTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.challengeCardOne.hasPendingBindings() || this.challengeCardTwo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 4, so both cards are rebound on the next pass.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.challengeCardOne.invalidateAll();
        this.challengeCardTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.challengeCardOne.setLifecycleOwner(lifecycleOwner);
        this.challengeCardTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Renders one ChallengeEntity into a card. setItem stores the item, sets bit 2 of mDirtyFlags and
 * requests a rebind; executeBindings() later drains the flags and pushes the name, image, opacity
 * and three visibility states to the views. Nothing is observed, so a change inside an item that
 * is already set appears only after setItem or invalidateAll is called again. The constructor
 * calls invalidateAll() last, setting bit 4 so the first bind runs even with no item.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import app.challenge.entity.ChallengeEntity;
import app.types.ArchiveStatus;
import online.torterio.helper.GlideHelper;
import online.torterio.R;
import online.torterio.remote.media.ImageResponse;

public final class ChallengeCardBindingImpl extends ChallengeCardBinding {
    /**
     * Only the card view is found by id (slot 6). Slots 0 to 5 are the root and the five views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.challengesCv, 6);
    }

    public ChallengeCardBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_ID_MAP));
    }

    private ChallengeCardBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        TextView experience = (TextView) bindings[5];
        TextView archived = (TextView) bindings[2];
        TextView completed = (TextView) bindings[4];
        MaterialCardView challengesCard = (MaterialCardView) bindings[6];
        // The image is slot 1 and the name is slot 3; the experience, archived and completed slots
        // are 5, 2 and 4.
        this.experienceView.setTag(null);
        this.archivedView.setTag(null);
        this.completedView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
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
        ChallengeEntity challengeEntity = this.item;
        // Mask 6 covers bit 2 from setItem and bit 4 from invalidateAll. With neither set, no view
        // is touched.
        long changed = dirtyFlags & 6L;
        ImageResponse image = null;
        ArchiveStatus archiveStatus = null;
        boolean hasExperience = false;
        String name;
        boolean isArchived;
        boolean isCompleted;
        if (changed != 0L) {
            int experience;
            if (challengeEntity != null) {
                isCompleted = challengeEntity.isCompleted;
                archiveStatus = challengeEntity.challengeState;
                image = challengeEntity.image;
                experience = challengeEntity.experience;
                name = challengeEntity.name;
            } else {
                // A null item leaves archiveStatus null and experience 0, so all three visibility
                // flags become false and the image loads with a null URL.
                name = null;
                image = null;
                isCompleted = false;
                experience = 0;
            }
            isArchived = archiveStatus == ArchiveStatus.IN_ARCHIVE;
            // Example: an experience of 50 gives true, while 0 or any negative value leaves the
            // experience view's flag false.
            if (experience > 0) {
                hasExperience = true;
            }
        } else {
            name = null;
            isArchived = false;
            isCompleted = false;
        }
        if (changed != 0L) {
            ExtensionsKt.visible(this.experienceView, hasExperience);
            ExtensionsKt.visible(this.archivedView, isArchived);
            ExtensionsKt.visible(this.completedView, isCompleted);
            GlideHelper.loadChallengeImage(this.imageView, image != null ? image.getUrl() : null);
            // Archived challenges are drawn at half opacity. Any other state resets alpha to 1.0,
            // which undoes an earlier 0.5 when the same binding is rebound with a non-archived
            // item.
            this.imageView.setAlpha(isArchived ? 0.5F : 1.0F);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The variable id is ignored and any value is cast to ChallengeEntity. A value of another
        // type throws ClassCastException, and null empties the card as traced above.
        setItem((ChallengeEntity) obj);
        return true;
    }

    @Override
    public final void setItem(ChallengeEntity challengeEntity) {
        this.item = challengeEntity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

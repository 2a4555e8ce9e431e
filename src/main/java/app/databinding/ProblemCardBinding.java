/*
 * Binds one challenge card from a ChallengeInContestEntity. The card shows difficulty and speed
 * icons, a cover image loaded through Glide, the skill names joined into one line, the name, and
 * markers for completed and archived states. setVariable stores the entity and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the mask, and redoes the whole
 * card when either bit is set. Bits 4 to 128 are added to the local copy to mark which icon
 * branches apply, and bit 16 gates the medium-or-hard lookup.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import online.torterio.remote.media.ImageResponse;

import app.types.ArchiveStatus;
import app.types.ChallengeSpeed;
import app.types.Difficulty;
import app.challenge.entity.ChallengeInContestEntity;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.skills.SkillPartV1;

public final class ProblemCardBinding extends DetailBaseBinding {

    /**
     * Only three views are found by id, in slots 10 to 12. Slots 0 to 9 are tagged views, with 0
     * being the card root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.attributesView, 10);
        VIEW_IDS.put(R.id.imageCv, 11);
        VIEW_IDS.put(R.id.fire, 12);
    }

    public ProblemCardBinding(View view) {
        this(view, mapBindings(null, view, 13, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base binding.
    private ProblemCardBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[10], (TextView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.iconFirst.setTag((Object) null);
        this.iconSecond.setTag((Object) null);
        this.iconThird.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.countText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id replaces the entity; a non-ChallengeInContestEntity object throws
        // ClassCastException. Null binds the default values traced below.
        this.mDetailModel = (ChallengeInContestEntity) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChallengeInContestEntity challengeInContestEntity = this.mDetailModel;
        // Bit 1 (a new entity) or bit 2 (invalidateAll) both trigger a full recompute.
        long modelFlags = dirtyFlags & 3;
        Difficulty difficulty;
        ImageResponse imageResponse;
        boolean isCompleted;
        String skillsText;
        String name;
        boolean isEasy;
        boolean isArchived;
        boolean hasExperience;
        Drawable speedDrawable;
        if (modelFlags != 0) {
            ArchiveStatus challengeState;
            int experience;
            ChallengeSpeed speed;
            // With no entity, every value falls back to null, 0 or false.
            if (challengeInContestEntity != null) {
                difficulty = challengeInContestEntity.difficulty;
                challengeState = challengeInContestEntity.challengeState;
                imageResponse = challengeInContestEntity.image;
                isCompleted = challengeInContestEntity.isCompleted;
                // Skill names are joined with ", " and no prefix or suffix. A limit of -1 means no
                // truncation, so "..." is never appended.
                skillsText = kotlin.collections.CollectionsKt.joinToString((Iterable) challengeInContestEntity.skills, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) skill -> ((SkillPartV1) skill).getName());
                experience = challengeInContestEntity.experience;
                speed = challengeInContestEntity.speed;
                name = challengeInContestEntity.name;
            } else {
                name = null;
                experience = 0;
                speed = null;
                imageResponse = null;
                isCompleted = false;
                skillsText = null;
                difficulty = null;
                challengeState = null;
            }
            isEasy = difficulty == Difficulty.Easy;
            isArchived = challengeState == ArchiveStatus.IN_ARCHIVE;
            // Experience must be strictly positive to show titleText; 0 hides it.
            hasExperience = experience > 0;
            boolean isFast = speed == ChallengeSpeed.FAST;
            if (modelFlags != 0) {
                // Easy sets bit 32. Every other difficulty, null included, sets bit 16, which
                // alone decides whether the medium-or-hard icon is looked up below.
                if (isEasy) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isFast ? 8 : 4;
            }
            // Only FAST gets the fast icon; any other speed, null included, gets the slow one.
            speedDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), isFast ? R.drawable.ic_speed_grey : R.drawable.ic_slow_grey);
        } else {
            name = null;
            hasExperience = false;
            speedDrawable = null;
            isEasy = false;
            isArchived = false;
            imageResponse = null;
            isCompleted = false;
            skillsText = null;
            difficulty = null;
        }
        long notEasyFlags = dirtyFlags & 16;
        Drawable difficultyDrawable;
        if (notEasyFlags != 0) {
            // Medium gives the normal icon, and every other non-easy value, including null from a
            // missing entity, gives the hard icon. For example, a null entity ends with the hard
            // difficulty icon and the slow speed icon.
            boolean isNormal = difficulty == Difficulty.Medium;
            if (notEasyFlags != 0) {
                dirtyFlags |= isNormal ? 128 : 64;
            }
            difficultyDrawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), isNormal ? R.drawable.ic_difficulty_normal_grey : R.drawable.ic_difficulty_hard_grey);
        } else {
            difficultyDrawable = null;
        }
        long bindFlags = dirtyFlags & 3;
        // Easy uses its own icon, otherwise the drawable picked above. With neither bit 1 nor bit
        // 2 set it stays null, but it is then never applied.
        Drawable levelDrawable = bindFlags != 0 ? isEasy ? AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_difficulty_easy_grey) : difficultyDrawable : null;
        // Views are written only when bit 1 or bit 2 was pending.
        if (bindFlags != 0) {
            ExtensionsKt.visible(this.titleText, hasExperience);
            this.iconFirst.setImageDrawable(levelDrawable);
            // A missing image passes a null URL to the Glide helper.
            GlideHelper.loadChallengeImage(this.iconSecond, imageResponse != null ? imageResponse.getUrl() : null);
            // Archived cards dim the image to 40% opacity and show dateText. IN_ARCHIVE is the
            // only state that counts as archived.
            this.iconSecond.setAlpha(isArchived ? 0.4f : 1.0f);
            ExtensionsKt.visible(this.iconThird, isCompleted);
            TextViewBindingAdapter.setText(this.subtitleText, skillsText);
            this.statusIcon.setImageDrawable(speedDrawable);
            ExtensionsKt.visible(this.dateText, isArchived);
            TextViewBindingAdapter.setText(this.countText, name);
        }
    }
}

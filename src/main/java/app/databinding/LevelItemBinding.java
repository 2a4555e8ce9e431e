/*
 * Binds a ChallengeEntity, held in the inherited mProfile, to a card of icons, texts and an image.
 * setProfile or invalidateAll marks a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, derives visibility, drawables and strings from the entity,
 * and pushes them into the views. Bit 1 means the profile changed and bit 2 a full invalidation;
 * either one triggers the whole update, while the higher bits only record which drawable branch
 * was chosen.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.challenge.entity.ChallengeEntity;
import androidx.databinding.ViewDataBinding;
import app.types.ArchiveStatus;
import app.types.ChallengeSpeed;
import app.types.Difficulty;
import online.torterio.R;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.skills.SkillPartV1;

public final class LevelItemBinding extends ProfileHeaderBinding2 {

    /**
     * Maps layout ids to slots 10 to 13 of the mapBindings array; the lower slots are filled from
     * binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.attributesView, 10);
        viewIdMap.put(R.id.imageCv, 11);
        viewIdMap.put(R.id.lock, 12);
        viewIdMap.put(R.id.fire, 13);
    }

    public LevelItemBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIdMap));
    }

    private LevelItemBinding(View view, Object[] objArrK) {
        super(null, view, (View) objArrK[10], (TextView) objArrK[7], (ImageView) objArrK[8], (ImageView) objArrK[2], (ImageView) objArrK[4], (TextView) objArrK[6], (ImageView) objArrK[9], (TextView) objArrK[3], (TextView) objArrK[5]);
        // The attributes view is optional in the layout. Slot 10 is wrapped only when present,
        // otherwise null is passed.
        // Starting with all bits set makes the first executePendingBindings pass treat everything
        // as dirty.
        this.dirtyFlags = -1L;
        // Clears the binding tags left on each bound view, including the root CardView and
        // ConstraintLayout in slots 0 and 1, which no field keeps.
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.logo.setTag(null);
        this.backIcon.setTag(null);
        ((CardView) objArrK[0]).setTag(null);
        ((ConstraintLayout) objArrK[1]).setTag(null);
        this.subtitle.setTag(null);
        this.actionIcon.setTag(null);
        this.body.setTag(null);
        this.footer.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be fetched from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j10;
        ImageResponse imageResponse;
        boolean zIsCompleted;
        String strK2;
        String str;
        int i10;
        boolean z10;
        boolean z11;
        boolean z13;
        Drawable drawable2;
        // Reading and clearing the flags in one locked step means a setProfile racing this pass
        // sets its bit afresh and gets another pass rather than being lost.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChallengeEntity challengeEntity = this.mProfile;
        if ((j10 & 3) != 0) {
            Difficulty difficulty;
            ArchiveStatus archiveStatus;
            int experience;
            ChallengeSpeed speed;
            // A null profile falls back to defaults: no texts, no image, zero experience, not
            // completed, and ordinal 0 for both difficulty and speed, so it still shows the first
            // difficulty icon and the speed icon.
            if (challengeEntity != null) {
                difficulty = challengeEntity.difficulty;
                archiveStatus = challengeEntity.challengeState;
                imageResponse = challengeEntity.image;
                zIsCompleted = challengeEntity.isCompleted;
                // Joins every skill name with a comma and a space; limit -1 means no cap, so the
                // ellipsis is never appended.
                strK2 = kotlin.collections.CollectionsKt.joinToString(challengeEntity.skills, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) skill -> ((SkillPartV1) skill).getName());
                experience = challengeEntity.experience;
                speed = challengeEntity.speed;
                str = challengeEntity.name;
            } else {
                str = null;
                experience = 0;
                speed = null;
                strK2 = null;
                imageResponse = null;
                zIsCompleted = false;
                difficulty = null;
                archiveStatus = null;
            }
            i10 = difficulty != null ? difficulty.ordinal() : 0;
            z10 = archiveStatus == ArchiveStatus.IN_ARCHIVE;
            z11 = experience > 0;
            int iA = speed != null ? speed.ordinal() : 0;
            z13 = i10 == 0;
            boolean z12 = iA == 0;
            // Records the difficulty branch: bit 32 for ordinal 0 and bit 16 otherwise. Bit 16
            // gates the normal-or-hard lookup below.
            if ((j10 & 3) != 0) {
                j10 = z13 ? j10 | 32 : j10 | 16;
            }
            if ((j10 & 3) != 0) {
                j10 |= z12 ? 128L : 64L;
            }
            // A speed ordinal of 0 picks the speed icon, and any other ordinal the slow icon.
            drawable2 = AppCompatResources.getDrawable(this.actionIcon.getContext(), z12 ? R.drawable.ic_speed_grey : R.drawable.ic_slow_grey);
        } else {
            str = null;
            z11 = false;
            drawable2 = null;
            z10 = false;
            z13 = false;
            strK2 = null;
            imageResponse = null;
            zIsCompleted = false;
            i10 = 0;
        }
        Drawable drawable;
        // Bit 16 is set only in the block above, so this runs only on a rebind with a non-zero
        // difficulty ordinal. Ordinal 1 gives the normal icon, and 2 or more the hard one.
        if ((j10 & 16) != 0) {
            boolean z14 = i10 == 1;
            if ((16 & j10) != 0) {
                j10 |= z14 ? 8L : 4L;
            }
            drawable = AppCompatResources.getDrawable(this.avatar.getContext(), z14 ? R.drawable.ic_difficulty_normal_grey : R.drawable.ic_difficulty_hard_grey);
        } else {
            drawable = null;
        }
        // For example, ordinal 0 gives the easy icon and ordinal 2 the hard icon from above. The
        // result is null when neither bit 1 nor bit 2 was set, and then no view is touched.
        Drawable drawableU = (j10 & 3) != 0
                ? z13 ? AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_difficulty_easy_grey) : drawable : null;
        if ((j10 & 3) != 0) {
            ExtensionsKt.visible(this.title, z11);
            this.avatar.setImageDrawable(drawableU);
            // A null image yields a null URL, which is passed to GlideHelper together with the two
            // drawable ids.
            GlideHelper.INSTANCE.loadImage(this.logo.getContext(), imageResponse != null ? imageResponse.getUrl() : null, null, this.logo, R.drawable.placeholder, R.drawable.images_placeholder);
            // An archived challenge dims the image to 40 percent opacity and shows body; any other
            // state restores full opacity, so a later rebind undoes an earlier dim.
            this.logo.setAlpha(z10 ? 0.4f : 1f);
            ExtensionsKt.visible(this.backIcon, zIsCompleted);
            TextViewBindingAdapter.setText(this.subtitle, strK2);
            this.actionIcon.setImageDrawable(drawable2);
            ExtensionsKt.visible(this.body, z10);
            TextViewBindingAdapter.setText(this.footer, str);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and replaces any pending bits, including the constructor's -1.
            // executeBindings treats this like a profile change because it tests the mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Ignores the variable id: any value is cast to ChallengeEntity, so a value of another
        // type throws ClassCastException.
        setProfile((ChallengeEntity) obj);
        return true;
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override // app.databinding.ProfileHeaderBinding2
    public final void setProfile(ChallengeEntity challengeEntity) {
        // Assigned before the flag is set so that the next executeBindings pass reads the new
        // profile.
        this.mProfile = challengeEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

/*
 * Binds an AchievementSkillResponse to an item's icon and title. setAchievement stores the object
 * and sets dirty bit 1, and the constructor's invalidateAll sets bit 2. executeBindings then
 * copies the name into the title and loads the image URL into the icon. The mask is swapped for
 * zero under the object's lock, so a setter call made after that swap leaves its bit for the next
 * pass.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.achievements.AchievementSkillResponse;
import online.torterio.remote.media.ImageResponse;

public final class AchievementItemBinding6 extends AchievementItemBase {
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public AchievementItemBinding6(View view) {
        // No id map is passed, so all three slots (card 0, icon 1, title 2) are found by binding
        // tags, which the constructor then clears.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private AchievementItemBinding6(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2], (MaterialCardView) objArr[0]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AchievementSkillResponse item = this.achievement;
        // Mask 3 covers bit 1 and bit 2, so either one refreshes every view; right after
        // construction the mask is 0x2 and changed is 2.
        long changed = j & 3;
        boolean attached = false;
        ImageResponse image = null;

        if (changed != 0) {
            if (item != null) {
                title = item.getName();
                image = item.getImage();
            } else {
                title = null;
            }
            // The icon is shown only when an image exists; a null achievement gives a null image,
            // a null URL and a hidden icon.
            if (image != null) {
                attached = true;
            }
        } else {
            title = null;
        }

        if (changed != 0) {
            GlideHelper.loadAchievementImage(this.icon, image != null ? image.getUrl() : null);
            ExtensionsKt.visible(this.icon, attached);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId2, Object obj) {
        // Every variable id routes to setAchievement; a value of another type fails the cast with
        // ClassCastException.
        boolean set = true;
        setAchievement((AchievementSkillResponse) obj);
        return set;
    }

    @Override // AchievementItemBase
    public final void setAchievement(AchievementSkillResponse achievement) {
        this.achievement = achievement;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

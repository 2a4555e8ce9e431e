/*
 * Concrete binding for an achievement row that displays a SkillAchievementResponse. The title and
 * open flag go to an included card binding, the subtitle goes to a text view, and the icon
 * switches between open and closed level drawables. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and decides which views to refresh. The included card is attached as a child, so
 * invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import online.torterio.R;
import online.torterio.remote.achievements.SkillAchievementResponse;

import androidx.databinding.ViewDataBinding;

public final class SkillAchievementBinding extends SkillAchievementItemBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included card changed, bit 2 means an achievement was set and bit 4 means a
     * full invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 4.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"card_achievement_m"};
        // The mapping uses five view slots: the root layout in slot 0 includes card_achievement_m,
        // and that layout's binding lands in slot 3.
        sIncludes.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.card_achievement_m});
        sViewsWithIds = new SparseIntArray();
        // achievementLevel has an id but no binding tag, so it is mapped explicitly into slot 4.
        // Slots 1 and 2 are the tagged subtitle and icon.
        sViewsWithIds.put(R.id.achievementLevel, 4);
    }

    public SkillAchievementBinding(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private SkillAchievementBinding(View view, Object[] mapBindings) {
        super(null, view, (ConstraintLayout) mapBindings[0], (ItemTextFlagBinding) mapBindings[3],
                (TextView) mapBindings[4], (TextView) mapBindings[1], (ImageView) mapBindings[2]);
        this.root.setTag(null);
        ViewDataBinding thumbnail = this.thumbnail;
        if (thumbnail != null) {
            // Registers the included binding as a child so that its changes and rebinds propagate
            // through this binding.
            setContainedBinding(thumbnail);
        }
        this.subtitle.setTag(null);
        this.icon.setTag(null);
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
        SkillAchievementResponse skillAchievementResponse = this.skillAchievement;
        // Only bits 2 and 4 refresh the views. A card change alone gives 1 & 6 = 0, so in that
        // case only the nested card is executed at the end.
        long changed = dirtyFlags & 6L;
        Boolean open = null;
        String title = null;
        String subtitle;
        Drawable drawable;
        if (changed != 0L) {
            if (skillAchievementResponse != null) {
                title = skillAchievementResponse.getTitle();
                subtitle = skillAchievementResponse.getSubtitle();
                open = skillAchievementResponse.isOpen();
            } else {
                title = null;
                subtitle = null;
            }
            // A null response or a null isOpen unboxes to false and selects the closed drawable.
            // For example, invalidateAll with no achievement set leaves the flags at 4; 4 & 6 = 4,
            // so the row shows null texts with the closed icon.
            boolean isOpen = ViewDataBinding.safeUnbox(open);
            if (changed != 0L) {
                dirtyFlags |= isOpen ? 16L : 8L;
            }
            drawable = AppCompatResources.getDrawable(this.icon.getContext(), isOpen ? R.drawable.ic_level : R.drawable.ic_level_closed);
        } else {
            open = null;
            drawable = null;
            subtitle = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.thumbnail.setText(title);
            this.thumbnail.setFlag(open);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.icon.setImageDrawable(drawable);
        }
        // Runs on every pass, so the card's own pending bindings are flushed even when this row's
        // flags were clear.
        executeBindingsOn(this.thumbnail);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ItemTextFlagBinding achievementCardBinding = (ItemTextFlagBinding) object;
        // Only local field 0, the included card, is observed, and only field id 0 marks bit 1.
        // Every other change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the achievement. A value of another type throws
        // ClassCastException.
        setSkillAchievement((SkillAchievementResponse) variable);
        return true;
    }

    @Override
    public final void setSkillAchievement(SkillAchievementResponse skillAchievementResponse) {
        this.skillAchievement = skillAchievementResponse;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

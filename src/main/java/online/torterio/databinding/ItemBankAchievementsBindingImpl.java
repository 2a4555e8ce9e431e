/*
 * Fills the skill-achievement item with the skill name and up to three achievements from the
 * response's list. Each achievement shows whether it was received through its icon visibility, a
 * closed marker, its name colour and a level icon. setViewModel sets dirty bit 0x2 and requests a
 * rebind, while invalidateAll replaces all bits with 0x4. executeBindings takes and clears those
 * bits under the lock, computes every value first, and then writes all the views in one block.
 * setView stores its argument without touching the dirty bits.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemBankAchievementsBindingImpl extends ItemBankAchievementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three achievementIcon containers carry no binding expressions, so mapBindings finds
        // them by id. It puts them in slots 17 to 19, after the root at 0 and the tagged views at
        // 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievementIcon1, 17);
        sViewsWithIds.put(R.id.achievementIcon2, 18);
        sViewsWithIds.put(R.id.achievementIcon3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBankAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twenty slots, one for the root and one for each bound view. The private constructor
        // casts each slot to its view; for example, slot 1 becomes skillName and slots 2, 7 and 12
        // become the three achievement icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemBankAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags used to locate the tagged views. The root is then linked to this
        // binding, and a first full bind is scheduled.
        this.achievementIconClosed1.setTag(null);
        this.achievementIconClosed2.setTag(null);
        this.achievementIconClosed3.setTag(null);
        this.achievementIconIv1.setTag(null);
        this.achievementIconIv2.setTag(null);
        this.achievementIconIv3.setTag(null);
        this.achievementLevel1.setTag(null);
        this.achievementLevel2.setTag(null);
        this.achievementLevel3.setTag(null);
        this.achievementName1.setTag(null);
        this.achievementName2.setTag(null);
        this.achievementName3.setTag(null);
        this.iconLevel1.setTag(null);
        this.iconLevel2.setTag(null);
        this.iconLevel3.setTag(null);
        // The root ConstraintLayout is kept privately in slot 0 because the abstract class exposes
        // no field for it.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.skillName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The 0x6 mask in executeBindings accepts it as well
                // as the view-model bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits, so a binding that was created but
            // never executed still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setView and id 6 goes to setViewModel; any other id returns false.
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (6 == variableId) {
            setViewModel((online.torterio.remote.achievements.SkillAchievementsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so the views
        // stay as they are until something else triggers a bind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable online.torterio.remote.achievements.SkillAchievementsResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged(6) then informs this
            // binding's observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change reported here never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setter that runs during this bind
            // therefore sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.remote.achievements.SkillAchievementsResponse viewModel = mViewModel;
        java.lang.String skillNameResponse = null;
        java.util.List<online.torterio.remote.achievements.SkillAchievementResponse> viewModelAchievements = null;
        online.torterio.remote.achievements.SkillAchievementResponse achievement1 = null;
        online.torterio.remote.achievements.SkillAchievementResponse achievement2 = null;
        online.torterio.remote.achievements.SkillAchievementResponse achievement3 = null;
        java.lang.String achievement1Name = null;
        java.lang.String achievement1Icon = null;
        int achievement1Level = 0;
        boolean achievement1Received = false;
        java.lang.String achievement2Name = null;
        java.lang.String achievement2Icon = null;
        int achievement2Level = 0;
        boolean achievement2Received = false;
        java.lang.String achievement3Name = null;
        java.lang.String achievement3Icon = null;
        int achievement3Level = 0;
        boolean achievement3Received = false;
        java.lang.String achievement1LevelText = null;
        java.lang.String achievement2LevelText = null;
        java.lang.String achievement3LevelText = null;
        int achievement1IconVisibility = 0;
        int achievement2IconVisibility = 0;
        int achievement3IconVisibility = 0;
        int achievement1NameColor = 0;
        int achievement2NameColor = 0;
        int achievement3NameColor = 0;
        boolean achievement1Closed = false;
        boolean achievement2Closed = false;
        boolean achievement3Closed = false;
        android.graphics.drawable.Drawable achievement1LevelDrawable = null;
        android.graphics.drawable.Drawable achievement2LevelDrawable = null;
        android.graphics.drawable.Drawable achievement3LevelDrawable = null;

        // All values are computed only when the view model changed (0x2) or a full refresh was
        // requested (0x4); otherwise no view is written.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.achievements
                    viewModelAchievements = viewModel.getAchievements();
                    // read viewModel.skillName
                    skillNameResponse = viewModel.getSkillName();
                }

                // getFromList returns null for an index past the end of the list. With a list of
                // two, achievement3 stays null and that slot keeps the defaults declared above: no
                // name or icon, level 0 and not received.
                if (viewModelAchievements != null) {
                    // read viewModel.achievements.get(0)
                    achievement1 = getFromList(viewModelAchievements, 0);
                    // read viewModel.achievements.get(1)
                    achievement2 = getFromList(viewModelAchievements, 1);
                    // read viewModel.achievements.get(2)
                    achievement3 = getFromList(viewModelAchievements, 2);
                }

                if (achievement1 != null) {
                    achievement1Icon = achievement1.getIcon();
                    achievement1Level = achievement1.getLevel();
                    achievement1Received = achievement1.isReceived();
                    achievement1Name = achievement1.getName();
                }
                // Branch bits go into the local copy only. They mark whether achievement 1 was
                // received (0x10, 0x10000, 0x40000) or not (0x8, 0x8000, 0x20000), and mDirtyFlags
                // stays cleared.
                if((dirtyFlags & 0x6L) != 0) {
                    if(achievement1Received) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                if (achievement2 != null) {
                    achievement2Icon = achievement2.getIcon();
                    achievement2Name = achievement2.getName();
                    achievement2Level = achievement2.getLevel();
                    achievement2Received = achievement2.isReceived();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(achievement2Received) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                if (achievement3 != null) {
                    achievement3Icon = achievement3.getIcon();
                    achievement3Level = achievement3.getLevel();
                    achievement3Received = achievement3.isReceived();
                    achievement3Name = achievement3.getName();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(achievement3Received) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read @string/achievement_level(viewModel.achievements.get(0).level)
                achievement1LevelText = achievementLevel1.getResources().getString(R.string.achievement_level, achievement1Level);
                // The level text formats the slot's level into the achievement_level string, with
                // 0 for an empty slot. A received achievement shows its icon. Otherwise the icon
                // becomes INVISIBLE, which keeps its space in the layout, and the closed flag, the
                // greyText colour and ic_level_closed mark the slot as locked.
                achievement1IconVisibility = ((achievement1Received) ? (View.VISIBLE) : (View.INVISIBLE));
                achievement1NameColor = ((achievement1Received) ? (getColorFromResource(achievementName1, R.color.blackText)) : (getColorFromResource(achievementName1, R.color.greyText)));
                achievement1Closed = !achievement1Received;
                achievement1LevelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconLevel1.getContext(), ((achievement1Received) ? (R.drawable.ic_level) : (R.drawable.ic_level_closed)));

                // read @string/achievement_level(viewModel.achievements.get(1).level)
                achievement2LevelText = achievementLevel2.getResources().getString(R.string.achievement_level, achievement2Level);
                // Achievements 2 and 3 follow the same rules as achievement 1. Each reads
                // resources and colours through its own views, and no statement within a slot
                // depends on another.
                achievement2LevelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconLevel2.getContext(), ((achievement2Received) ? (R.drawable.ic_level) : (R.drawable.ic_level_closed)));
                achievement2Closed = !achievement2Received;
                achievement2IconVisibility = ((achievement2Received) ? (View.VISIBLE) : (View.INVISIBLE));
                achievement2NameColor = ((achievement2Received) ? (getColorFromResource(achievementName2, R.color.blackText)) : (getColorFromResource(achievementName2, R.color.greyText)));

                // read @string/achievement_level(viewModel.achievements.get(2).level)
                achievement3LevelText = achievementLevel3.getResources().getString(R.string.achievement_level, achievement3Level);
                achievement3LevelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconLevel3.getContext(), ((achievement3Received) ? (R.drawable.ic_level) : (R.drawable.ic_level_closed)));
                achievement3IconVisibility = ((achievement3Received) ? (View.VISIBLE) : (View.INVISIBLE));
                achievement3Closed = !achievement3Received;
                achievement3NameColor = ((achievement3Received) ? (getColorFromResource(achievementName3, R.color.blackText)) : (getColorFromResource(achievementName3, R.color.greyText)));
        }
        // Views are written only after every value is computed. Null names, icons and skill names
        // are passed unchanged to the adapters and helpers.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each closed marker is driven by the inverse of its achievement's received flag,
            // which is the opposite condition to the one that makes its icon VISIBLE.
            online.torterio.helper.ExtensionsKt.visible(this.achievementIconClosed1, achievement1Closed);
            online.torterio.helper.ExtensionsKt.visible(this.achievementIconClosed2, achievement2Closed);
            online.torterio.helper.ExtensionsKt.visible(this.achievementIconClosed3, achievement3Closed);
            online.torterio.helper.GlideHelper.loadAchievementImage(this.achievementIconIv1, achievement1Icon);
            this.achievementIconIv1.setVisibility(achievement1IconVisibility);
            online.torterio.helper.GlideHelper.loadAchievementImage(this.achievementIconIv2, achievement2Icon);
            this.achievementIconIv2.setVisibility(achievement2IconVisibility);
            online.torterio.helper.GlideHelper.loadAchievementImage(this.achievementIconIv3, achievement3Icon);
            this.achievementIconIv3.setVisibility(achievement3IconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementLevel1, achievement1LevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementLevel2, achievement2LevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementLevel3, achievement3LevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementName1, achievement1Name);
            this.achievementName1.setTextColor(achievement1NameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementName2, achievement2Name);
            this.achievementName2.setTextColor(achievement2NameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementName3, achievement3Name);
            this.achievementName3.setTextColor(achievement3NameColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconLevel1, achievement1LevelDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconLevel2, achievement2LevelDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconLevel3, achievement3LevelDrawable);
            // The skill name comes straight from the response and is null when the view model is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, skillNameResponse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

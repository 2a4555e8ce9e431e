/*
 * Binds one SkillEntity to a skill card row: its name, a level text, an experience text, a
 * ProgressView's percent and colours, a background drawable and an icon. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the entity, and writes every bound view. The skill level picks the
 * colour and the drawable through tests for 0, then 1, then 2, and each test adds flag bits that
 * tell the next block which branch to compute. A null entity binds as level 0 with zero experience
 * and a null name.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemSkillInProfileContentBindingImpl extends ItemSkillInProfileContentBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by its id, at slot 7 of the bindings array, and it receives no
        // bound values; slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds.put(R.id.cv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSkillInProfileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 6 and the card at 7. The array is
        // resolved once here and handed to the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSkillInProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, so only setViewModel or
        // invalidateAll can schedule a pass.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (online.torterio.helper.views.ProgressView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.experience.setTag(null);
        this.levelTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.skillBackground.setTag(null);
        this.skillImage.setTag(null);
        this.skillName.setTag(null);
        setRootTag(root);
        // Schedules a first pass with no entity set, so the views start with the level-0 defaults
        // and a null name.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x2 lies inside the 0x3 mask of
     * executeBindings, so the next pass recomputes every value. This also overwrites the all-ones
     * start value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Work counts as pending while any dirty bit is set; executeBindings clears all of them at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, which it routes to setViewModel. Any other id changes nothing
     * and returns false. A value for id 6 that is not a SkillEntity fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((online.torterio.data.skills.SkillEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is set, so the rebind that follows reads the new value.
     * Setting the same entity again still causes a full recompute.
     */
    @Override
    public void setViewModel(@Nullable online.torterio.data.skills.SkillEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because nothing is registered for observation. Changes made inside a
     * SkillEntity reach the views only through another setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every output depends on bit 0x1 or 0x2, so a pass with either bit set rewrites all six bound
     * views. A pass with neither bit set writes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setViewModel that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the entity is null.
        int ViewModelCurrentExperience = 0;
        int skillLevel = 0;
        java.lang.String viewModelName = null;
        java.lang.String experienceResourcesGetStringRStringSkillExpViewModelCurrentExperienceViewModelSkillLevelDelta = null;
        int ViewModelSkillLevelDelta = 0;
        int skillLevelPercent = 0;
        online.torterio.data.skills.SkillEntity viewModel = mViewModel;
        android.graphics.drawable.Drawable skillBackgroundAndroidxAppcompatContentResAppCompatResourcesGetDrawableSkillBackgroundContextRDrawableSkillProgressSecond = null;
        android.graphics.drawable.Drawable skillLevelDrawable = null;
        java.lang.String levelTvResourcesGetStringRStringSkillLevelSkillLevelZero = null;
        boolean viewModelSkillLevel1 = false;
        int progressColor = 0;
        int skillLevelColor = 0;
        boolean skillLevelZero = false;
        boolean skillLevel2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity these reads are skipped and skillLevel stays 0, so the
                // level-0 colour and drawable are chosen. Both texts are then formatted with
                // zeros.
                if (viewModel != null) {
                    // read viewModel.currentExperience
                    ViewModelCurrentExperience = viewModel.getCurrentExperience();
                    // read viewModel.skillLevelPercent
                    skillLevelPercent = viewModel.getSkillLevelPercent();
                    // read viewModel.skillLevel
                    skillLevel = viewModel.getSkillLevel();
                    // read viewModel.skillLevelDelta
                    ViewModelSkillLevelDelta = viewModel.getSkillLevelDelta();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.skillLevel == 0
                skillLevelZero = (skillLevel) == (0);
                // read levelTv.getResources().getString(R.string.skill_level, viewModel.skillLevel)
                levelTvResourcesGetStringRStringSkillLevelSkillLevelZero = levelTv.getResources().getString(R.string.skill_level, skillLevel);
                // read experience.getResources().getString(R.string.skill_exp, viewModel.currentExperience, viewModel.skillLevelDelta)
                experienceResourcesGetStringRStringSkillExpViewModelCurrentExperienceViewModelSkillLevelDelta = experience.getResources().getString(R.string.skill_exp, ViewModelCurrentExperience, ViewModelSkillLevelDelta);
            // A level of 0 adds 0x200 and 0x2000; any other level adds 0x100 and 0x1000. Only the
            // second pair opens the level-1 block below, so a level-0 entity skips every further
            // test.
            if((dirtyFlags & 0x3L) != 0) {
                if(skillLevelZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Runs only for a nonzero level. skillLevel is read from the entity again before the
        // level-1 test.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skillLevel
                    skillLevel = viewModel.getSkillLevel();
                }


                // read viewModel.skillLevel == 1
                viewModelSkillLevel1 = (skillLevel) == (1);
            // 0x1000 carries the colour choice and 0x100 carries the drawable choice. When the
            // level is not 1 they add 0x10 and 0x400, which open the level-2 block.
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelSkillLevel1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelSkillLevel1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Reached only for levels other than 0 and 1.
        if ((dirtyFlags & 0x410L) != 0) {

                // read viewModel.skillLevel == 2
                skillLevel2 = (skillLevel) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(skillLevel2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(skillLevel2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Level 2 gets skillProgressThird. Every other level that reaches this point,
            // including 3 or a negative level, gets skillProgressForth.
            if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.skillLevel == 2 ? @color/skillProgressThird : @color/skillProgressForth
                skillLevelColor = skillLevel2
                        ? getColorFromResource(progress, R.color.skillProgressThird)
                        : getColorFromResource(progress, R.color.skillProgressForth);
            }
            // Level 2 gets skill_progress_second; any other level here gets skill_progress_third.
            if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.skillLevel == 2 ? @drawable/skill_progress_second : @drawable/skill_progress_third
                skillLevelDrawable = skillLevel2
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_second)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_third);
            }
        }

        // Colours resolve from the inside out: level 1 takes skillProgressSecond, and any other
        // level keeps the colour from the level-2 block.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.skillLevel == 1 ? @color/skillProgressSecond : (level 2 colour)
            skillLevelColor = viewModelSkillLevel1
                    ? getColorFromResource(progress, R.color.skillProgressSecond)
                    : skillLevelColor;
        }
        // In the same way, level 1 takes skill_progress_first, and any other level keeps the
        // drawable from the level-2 block.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.skillLevel == 1 ? @drawable/skill_progress_first : (level 2 drawable)
            skillLevelDrawable = viewModelSkillLevel1
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_first)
                    : skillLevelDrawable;
        }

        // Level 0 overrides both choices. Worked through for level 3: not 0 adds 0x100 and 0x1000;
        // not 1 adds 0x10 and 0x400; not 2 picks skillProgressForth and skill_progress_third. Both
        // then pass unchanged through the level-1 and level-0 steps.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.skillLevel == 0 ? @drawable/skill_progress_zero : (level drawable)
            skillBackgroundAndroidxAppcompatContentResAppCompatResourcesGetDrawableSkillBackgroundContextRDrawableSkillProgressSecond = skillLevelZero
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_zero)
                    : skillLevelDrawable;
            // read viewModel.skillLevel == 0 ? @color/skillProgressFirst : (level colour)
            progressColor = skillLevelZero
                    ? getColorFromResource(progress, R.color.skillProgressFirst)
                    : skillLevelColor;
        }

        // Writes all six views in one go. The two texts were formatted above from the skill_level
        // resource with the level, and from the skill_exp resource with the current experience and
        // the level delta.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, experienceResourcesGetStringRStringSkillExpViewModelCurrentExperienceViewModelSkillLevelDelta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, levelTvResourcesGetStringRStringSkillLevelSkillLevelZero);
            // The progress view's start and end colours receive the same value, and the percent
            // comes straight from the entity.
            this.progress.setFgColorEnd(progressColor);
            this.progress.setFgColorStart(progressColor);
            this.progress.setPercent(skillLevelPercent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.skillBackground, skillBackgroundAndroidxAppcompatContentResAppCompatResourcesGetDrawableSkillBackgroundContextRDrawableSkillProgressSecond);
            // The icon helper receives the whole entity, which is null when none has been set.
            online.torterio.helper.IconsImageHelper.setSkillIconImage(this.skillImage, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.skillLevel == 2 ? @color/skillProgressThird : @color/skillProgressForth
        flag 3 (0x8L): viewModel.skillLevel == 2 ? @color/skillProgressThird : @color/skillProgressForth
        flag 4 (0x10L): viewModel.skillLevel == 1 ? @color/skillProgressSecond : (level 2 colour)
        flag 5 (0x20L): viewModel.skillLevel == 1 ? @color/skillProgressSecond : (level 2 colour)
        flag 6 (0x40L): viewModel.skillLevel == 2 ? @drawable/skill_progress_second : @drawable/skill_progress_third
        flag 7 (0x80L): viewModel.skillLevel == 2 ? @drawable/skill_progress_second : @drawable/skill_progress_third
        flag 8 (0x100L): viewModel.skillLevel == 0 ? @drawable/skill_progress_zero : (level drawable)
        flag 9 (0x200L): viewModel.skillLevel == 0 ? @drawable/skill_progress_zero : (level drawable)
        flag 10 (0x400L): viewModel.skillLevel == 1 ? @drawable/skill_progress_first : (level 2 drawable)
        flag 11 (0x800L): viewModel.skillLevel == 1 ? @drawable/skill_progress_first : (level 2 drawable)
        flag 12 (0x1000L): viewModel.skillLevel == 0 ? @color/skillProgressFirst : (level colour)
        flag 13 (0x2000L): viewModel.skillLevel == 0 ? @color/skillProgressFirst : (level colour)
    flag mapping end*/
}

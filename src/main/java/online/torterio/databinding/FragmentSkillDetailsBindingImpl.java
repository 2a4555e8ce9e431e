/*
 * Fills the skill details screen from the SkillTypeDetailsEntity held in the view model's
 * skillData LiveData. Each rebind formats the level, experience and challenge-count strings and
 * sets the name, HTML description, progress percent and icon. It also picks a background drawable
 * and progress color by skill level. Work is driven by three bits in mDirtyFlags, set by
 * invalidateAll, setViewModel and the LiveData callback in onFieldChange. requestRebind queues
 * executeBindings, which takes and clears those bits under the lock, then sets extra bits in its
 * local copy only to route levels 0, 1, 2 and any other.
 */
package online.torterio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import online.torterio.R;
import online.torterio.data.skills.SkillTypeDetailsEntity;
import online.torterio.helper.ExtensionsKt;
import online.torterio.helper.IconsImageHelper;
import online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel;

public class FragmentSkillDetailsBindingImpl extends FragmentSkillDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id, and these numbers are their slots in the
        // bindings array. They follow the views with expressions at slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSkillIcon, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.challengesRv, 11);
    }

    public FragmentSkillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into 12 slots, one for each view the private
        // constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSkillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: the skillData LiveData, registered as local field 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (online.torterio.helper.views.ExpandableTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (online.torterio.helper.views.ProgressView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the bound views after mapBindings has used them. invalidateAll then
        // queues the first full bind.
        this.challengeCount.setTag(null);
        this.description.setTag(null);
        this.experience.setTag(null);
        this.levelTv.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.scrollView.setTag(null);
        this.skillBackground.setTag(null);
        this.skillImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full rebind carries 0x4 alone. That bit takes
                // every branch guarded by 0x7 and also reaches the levelTv call at the end.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, so callers can tell the
        // value was ignored.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind fetch the new model's skillData and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkillData((androidx.lifecycle.MutableLiveData<online.torterio.data.skills.SkillTypeDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkillData(androidx.lifecycle.MutableLiveData<online.torterio.data.skills.SkillTypeDetailsEntity> ViewModelSkillData, int fieldId) {
        // Only fieldId 0, a change in the LiveData value itself, marks 0x1. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillDetailsViewModel viewModel = mViewModel;
        boolean isLevelZero = false;
        boolean isLevelOne = false;
        boolean isLevelTwo = false;
        int skillLevel = 0;
        int skillLevelPercent = 0;
        int currentExperience = 0;
        int totalExperience = 0;
        int skillChallengeCount = 0;
        String descriptionHTML = null;
        String skillName = null;
        String levelText = null;
        String experienceText = null;
        String challengeCountText = null;
        MutableLiveData<SkillTypeDetailsEntity> viewModelSkillData = null;
        SkillTypeDetailsEntity skillDetails = null;
        Drawable backgroundDrawable = null;
        int progressColor = 0;

        // Any input bit forces a full read. With a null view model or a LiveData holding null,
        // every number stays 0 and name and description stay null, so the screen shows level-zero
        // visuals with zero counts.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelSkillData = viewModel.getSkillData();
                }
                // Registers on every pass, so the observed LiveData follows the current view
                // model. Passing null drops the previous registration.
                updateLiveDataRegistration(0, viewModelSkillData);

                if (viewModelSkillData != null) {
                    skillDetails = viewModelSkillData.getValue();
                }
                if (skillDetails != null) {
                    descriptionHTML = skillDetails.getDescriptionHTML();
                    skillLevel = skillDetails.getSkillLevel();
                    currentExperience = skillDetails.getCurrentExperience();
                    skillLevelPercent = skillDetails.getSkillLevelPercent();
                    totalExperience = skillDetails.getTotalExperience();
                    skillChallengeCount = skillDetails.getChallengeCount();
                    skillName = skillDetails.getName();
                }

                isLevelZero = skillLevel == 0;
                levelText = levelTv.getResources().getString(R.string.skill_level, skillLevel);
                experienceText = experience.getResources().getString(R.string.skill_exp, currentExperience, totalExperience);
                this.challengeCount.getResources().getQuantityString(R.plurals.challenge_count, skillChallengeCount, skillChallengeCount);
                challengeCountText = this.challengeCount.getResources().getQuantityString(R.plurals.challenge_count, skillChallengeCount, skillChallengeCount);
            // For levels other than zero, 0x80 routes the background choice and 0x2000 the color
            // choice. Level zero sets 0x100 and 0x4000 instead, which no later test reads.
            if((dirtyFlags & 0x7L) != 0) {
                if(isLevelZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Runs only for a non-zero level. It splits level one from the rest, and for other levels
        // sets 0x8 for the drawable and 0x200 for the color.
        if((dirtyFlags & 0x2080L) != 0) {
                if (viewModel != null) {
                    viewModelSkillData = viewModel.getSkillData();
                }
                updateLiveDataRegistration(0, viewModelSkillData);

                if (viewModelSkillData != null) {
                    skillDetails = viewModelSkillData.getValue();
                }
                if (skillDetails != null) {
                    skillLevel = skillDetails.getSkillLevel();
                }

                isLevelOne = skillLevel == 1;
            if((dirtyFlags & 0x80L) != 0) {
                if(isLevelOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(isLevelOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Level 2 gets skill_progress_second and skillProgressThird; any other level, including
        // negatives, gets skill_progress_third and skillProgressForth. Example: level 2 sets 0x80
        // and 0x2000, then 0x8 and 0x200, so both lookups below run with isLevelTwo true.
        if ((dirtyFlags & 0x208L) != 0) {
                isLevelTwo = skillLevel == 2;
            if((dirtyFlags & 0x8L) != 0) {
                if(isLevelTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(isLevelTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                backgroundDrawable = ((dirtyFlags & 0x8L) != 0) ? AppCompatResources.getDrawable(skillBackground.getContext(), isLevelTwo ? R.drawable.skill_progress_second : R.drawable.skill_progress_third) : null;
                progressColor = ((dirtyFlags & 0x200L) != 0) ? getColorFromResource(progress, isLevelTwo ? R.color.skillProgressThird : R.color.skillProgressForth) : 0;
        }
        // Level one takes skill_progress_first here. With 0x80 clear, which means level zero, the
        // drawable is reset to null before the level-zero check below sets it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (isLevelOne) {
                backgroundDrawable = AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_first);
            }
        }
        else {
            backgroundDrawable = null;
        }
        // Level one takes skillProgressSecond for the progress color.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isLevelOne) {
                progressColor = getColorFromResource(progress, R.color.skillProgressSecond);
            }
        }
        else {
            progressColor = 0;
        }
        // Level zero, which also covers missing data, gets skill_progress_zero and
        // skillProgressFirst. The else branch runs only when no input bit was set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (isLevelZero) {
                backgroundDrawable = AppCompatResources.getDrawable(skillBackground.getContext(), R.drawable.skill_progress_zero);
                progressColor = getColorFromResource(progress, R.color.skillProgressFirst);
            }
        }
        else {
            progressColor = 0;
            backgroundDrawable = null;
        }
        // Views are written only when an input bit changed. The start and end foreground colors of
        // the progress view both receive the same value.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.challengeCount, challengeCountText);
            // The description is an ExpandableTextView (a FrameLayout), which takes its text itself.
            this.description.setText(descriptionHTML == null ? null : android.text.Html.fromHtml(descriptionHTML, android.text.Html.FROM_HTML_MODE_LEGACY));
            TextViewBindingAdapter.setText(this.experience, experienceText);
            TextViewBindingAdapter.setText(this.levelTv, levelText);
            TextViewBindingAdapter.setText(this.name, skillName);
            this.progress.setFgColorEnd(progressColor);
            this.progress.setFgColorStart(progressColor);
            this.progress.setPercent(skillLevelPercent);
            ViewBindingAdapter.setBackground(this.skillBackground, backgroundDrawable);
            // Receives the entity itself, which is null when no data has been loaded.
            IconsImageHelper.setSkillIconImage(this.skillImage, skillDetails);
        }
        // Only a full rebind, with 0x4 from invalidateAll, passes levelTv to visible with false.
        // Updates from setViewModel or the LiveData skip this call.
        if((dirtyFlags & 0x4L) != 0) {
            ExtensionsKt.visible(this.levelTv, false);
        }
    }

    // dirty flag: 0x1 skillData, 0x2 viewModel, 0x4 full rebind; higher bits pick the level branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

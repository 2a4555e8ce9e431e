/*
 * Maps a ChallengeDetailsEntity onto the views of a profile challenge card: title, skills,
 * experience label, challenge image, and icons for difficulty and speed. Changes arrive through
 * setViewModel, which sets dirty bit 0x1, or invalidateAll, which sets 0x2, and each then calls
 * requestRebind. executeBindings copies and clears the flags under the lock, reads the entity
 * once, derives texts and drawables, and writes them to the six bound views. onFieldChange always
 * returns false because no observable fields are registered.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemChallengeProfileBindingImpl extends ItemChallengeProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lock and fire are found by id and placed into slots 7 and 8. They are exposed through
        // the base class but receive no data in this class.
        sViewsWithIds.put(R.id.lock, 7);
        sViewsWithIds.put(R.id.fire, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemChallengeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the card root at 0, the bound views at 1 to 6, and the two
        // id-mapped views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChallengeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot feeds a base constructor parameter in order, so bindings[3] is skillName
        // and bindings[6] is speed. Slots 7 and 8 agree with sViewsWithIds for lock and fire.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.challengeExperience.setTag(null);
        this.complexity.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card is kept in its own field and has its tag cleared like the bound views.
        this.mboundView0.setTag(null);
        this.skillName.setTag(null);
        this.speed.setTag(null);
        this.taskImage.setTag(null);
        this.tasksName.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned. Before any setViewModel, the
        // views receive default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which falls inside mask 0x3 and so forces
                // a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor then sets 0x2, so this returns
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is routed to setViewModel, and any other id returns false. A value that is
        // not a ChallengeDetailsEntity throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((online.torterio.data.challenges.ChallengeDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.data.challenges.ChallengeDetailsEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 6 are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-then-clear happens under the same lock that setViewModel and invalidateAll use,
        // so a concurrent change leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.data.challenges.ChallengeDetailsEntity viewModel = mViewModel;
        int viewModelDifficulty = 0;
        int viewModelExperience = 0;
        boolean viewModelSpeedZero = false;
        android.graphics.drawable.Drawable challengeSpeedAndroidPullUpEasyDynamicViewModelGetDrawableEasyViewModel = null;
        android.graphics.drawable.Drawable complexityItemChallengeProfileGetDrawableHardComplexityItemChallengeProfileGetDrawableEasyComplexity = null;
        java.lang.String challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience = null;
        java.lang.String viewModelName = null;
        int viewModelSpeed = 0;
        java.lang.String viewModelImagePath = null;
        java.lang.String viewModelSkillsString = null;
        boolean viewModelDifficultyEasy = false;
        boolean complexityItemChallengeProfileGetDrawableHardViewModelDifficultyComplexityItemChallengeProfileGetDrawableEasyViewModelDifficultyComplexity = false;
        android.graphics.drawable.Drawable viewModelDifficultyNormalDrawable = null;

        // Any bit of 0x3 triggers reading the entity. The getters are skipped when the entity is
        // null, so experience stays 0 and plus_exp is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.difficulty
                    viewModelDifficulty = viewModel.getDifficulty();
                    // read viewModel.experience
                    viewModelExperience = viewModel.getExperience();
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                    // read viewModel.skillsString()
                    viewModelSkillsString = viewModel.skillsString();
                }


                // read viewModel.difficulty == 0
                viewModelDifficultyEasy = (viewModelDifficulty) == (0);
                // read @string/plus_exp
                challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience = challengeExperience.getResources().getString(R.string.plus_exp, viewModelExperience);
                // read viewModel.speed == 0
                viewModelSpeedZero = (viewModelSpeed) == (0);
            // Easy difficulty (0) marks 0x80, and anything else marks 0x40, which enables the
            // normal-or-hard lookup below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDifficultyEasy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Speed 0 marks 0x8 and gets ic_speed_grey. Any other value marks 0x4 and gets
            // ic_slow_grey.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSpeedZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.speed == 0 ? @drawable/ic_speed_grey : @drawable/ic_slow_grey
                challengeSpeedAndroidPullUpEasyDynamicViewModelGetDrawableEasyViewModel = viewModelSpeedZero ? AppCompatResources.getDrawable(speed.getContext(), R.drawable.ic_speed_grey) : AppCompatResources.getDrawable(speed.getContext(), R.drawable.ic_slow_grey);
        }
        // only resolved when the difficulty is not easy
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.difficulty == 1
                complexityItemChallengeProfileGetDrawableHardViewModelDifficultyComplexityItemChallengeProfileGetDrawableEasyViewModelDifficultyComplexity = (viewModelDifficulty) == (1);
            // Difficulty 1 chooses ic_difficulty_normal_grey and sets 0x20. Every other nonzero
            // value, such as 2, chooses ic_difficulty_hard_grey and sets 0x10.
            if((dirtyFlags & 0x40L) != 0) {
                if(complexityItemChallengeProfileGetDrawableHardViewModelDifficultyComplexityItemChallengeProfileGetDrawableEasyViewModelDifficultyComplexity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.difficulty == 1 ? @drawable/ic_difficulty_normal_grey : @drawable/ic_difficulty_hard_grey
                viewModelDifficultyNormalDrawable = complexityItemChallengeProfileGetDrawableHardViewModelDifficultyComplexityItemChallengeProfileGetDrawableEasyViewModelDifficultyComplexity ? AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_normal_grey) : AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_hard_grey);
        }

        // Combines both checks: difficulty 0 gives the easy icon, 1 gives the normal icon, and
        // anything else gives the hard icon. For easy, the drawable from the block above is still
        // null but is not chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.difficulty == 0 ? @drawable/ic_difficulty_easy_grey : (viewModel.difficulty == 1 ? @drawable/ic_difficulty_normal_grey : @drawable/ic_difficulty_hard_grey)
                complexityItemChallengeProfileGetDrawableHardComplexityItemChallengeProfileGetDrawableEasyComplexity = viewModelDifficultyEasy ? AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_easy_grey) : viewModelDifficultyNormalDrawable;
        }
        // Writes every bound view in one pass when 0x1 or 0x2 was set, so a single new entity
        // refreshes all six.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeExperience, challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.complexity, complexityItemChallengeProfileGetDrawableHardComplexityItemChallengeProfileGetDrawableEasyComplexity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelSkillsString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speed, challengeSpeedAndroidPullUpEasyDynamicViewModelGetDrawableEasyViewModel);
            // The raw image path goes to GlideHelper, and it is null when no entity is set.
            online.torterio.helper.GlideHelper.loadChallengeImage(this.taskImage, viewModelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

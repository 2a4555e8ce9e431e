/*
 * Fills a challenge card from a ChallengeDetailsEntity: task name, skills text, an experience
 * label, the task image, a difficulty icon and a speed icon. setViewModel stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings recompute every value. executeBindings takes and clears mDirtyFlags under the
 * instance lock, reads the entity once, picks drawables and writes all six bound views in one
 * step. The lock and fire views are located for the base class but get no data here.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemChallengeInProfileBindingImpl extends ItemChallengeInProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no bound data are found by id: lock goes into slot 7 and fire into slot
        // 8 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.lock, 7);
        sViewsWithIds.put(R.id.fire, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemChallengeInProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root card at 0, the six bound views at 1 to 6, and lock and
        // fire at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChallengeInProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, so bindings[4]
        // becomes challengeExperience, bindings[1] becomes taskImage and bindings[8] becomes fire.
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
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
        this.mboundView0.setTag(null);
        this.skillName.setTag(null);
        this.speed.setTag(null);
        this.taskImage.setTag(null);
        this.tasksName.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass sees all views. Until
        // setViewModel runs, it binds a null entity and the views show default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 alone is enough because
                // executeBindings treats 0x1 and 0x2 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, since the constructor ends
            // with invalidateAll and only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id that setViewModel announces, is accepted. Any other id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (6 == variableId) {
            setViewModel((online.torterio.data.challenges.ChallengeDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.data.challenges.ChallengeDetailsEntity ViewModel) {
        // The entity field is written outside the lock, and only the flag update is synchronized.
        // Null is accepted and leads to default values on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setViewModel that runs during
        // binding sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.data.challenges.ChallengeDetailsEntity viewModel = mViewModel;
        int viewModelDifficulty = 0;
        java.lang.String viewModelImagePath = null;
        java.lang.String viewModelSkillsString = null;
        int viewModelExperience = 0;
        boolean viewModelSpeedZero = false;
        android.graphics.drawable.Drawable challengeSpeedAndroidPullUpEasyDynamicViewModelGetDrawableEasyViewModel = null;
        java.lang.String challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience = null;
        int viewModelSpeed = 0;
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable complexityItemChallengeInProfileGetDrawableEasyViewModelDrawableDrawableItemChallengeInProfileGetDrawableMediumViewModelDrawableDrawableItemChallengeInProfileGetDrawableHardViewModelDrawable = null;
        boolean viewModelDifficultyEasy = false;
        boolean viewModelDifficultyNormal = false;
        android.graphics.drawable.Drawable viewModelDifficultyNormalDrawable = null;

        // With a null entity the locals keep their defaults: difficulty 0 picks the easy icon,
        // speed 0 picks ic_speed_grey, and the label is formatted with 0. Name, skills and image
        // path stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.difficulty
                    viewModelDifficulty = viewModel.getDifficulty();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                    // read viewModel.skillsString()
                    viewModelSkillsString = viewModel.skillsString();
                    // read viewModel.experience
                    viewModelExperience = viewModel.getExperience();
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.difficulty == 0
                viewModelDifficultyEasy = (viewModelDifficulty) == (0);
                // read @string/plus_exp
                challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience = challengeExperience.getResources().getString(R.string.plus_exp, viewModelExperience);
                // read viewModel.speed == 0
                viewModelSpeedZero = (viewModelSpeed) == (0);
            // The difficulty branch is recorded as 0x80 for easy (0) and 0x40 otherwise. Bit 0x40
            // is what lets the later block resolve the normal or hard icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDifficultyEasy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Speed 0 sets 0x8 and any other speed sets 0x4. For example, speed 3 gives 0x4 and
            // the ic_slow_grey icon.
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
                viewModelDifficultyNormal = (viewModelDifficulty) == (1);
            // Reached only for a nonzero difficulty. A value of 1 gives the normal icon and bit
            // 0x20, and any other value such as 2 or -1 gives the hard icon and bit 0x10.
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelDifficultyNormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.difficulty == 1 ? @drawable/ic_difficulty_normal_grey : @drawable/ic_difficulty_hard_grey
                viewModelDifficultyNormalDrawable = viewModelDifficultyNormal ? AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_normal_grey) : AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_hard_grey);
        }

        // Chooses the final difficulty icon: 0 gives the easy icon, otherwise the drawable from
        // the block above is used, so difficulty 2 yields ic_difficulty_hard_grey. For difficulty
        // 0 that drawable stays null but is not chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.difficulty == 0 ? @drawable/ic_difficulty_easy_grey : (viewModel.difficulty == 1 ? @drawable/ic_difficulty_normal_grey : @drawable/ic_difficulty_hard_grey)
                complexityItemChallengeInProfileGetDrawableEasyViewModelDrawableDrawableItemChallengeInProfileGetDrawableMediumViewModelDrawableDrawableItemChallengeInProfileGetDrawableHardViewModelDrawable = viewModelDifficultyEasy ? AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_easy_grey) : viewModelDifficultyNormalDrawable;
        }
        // All six bound views are written together whenever bit 0x1 or 0x2 was set, so one changed
        // property refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeExperience, challengeExperienceAndroidStringPlusExpViewModelGetResourcesGetStringViewModelExperience);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.complexity, complexityItemChallengeInProfileGetDrawableEasyViewModelDrawableDrawableItemChallengeInProfileGetDrawableMediumViewModelDrawableDrawableItemChallengeInProfileGetDrawableHardViewModelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelSkillsString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speed, challengeSpeedAndroidPullUpEasyDynamicViewModelGetDrawableEasyViewModel);
            // The image path goes to GlideHelper as read, and it is null when no entity is set.
            online.torterio.helper.GlideHelper.loadChallengeImage(this.taskImage, viewModelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

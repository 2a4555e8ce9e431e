/*
 * Binds one ChallengeEntity to a challenge card. The constructor unpacks the mapped views into the
 * parent's fields and marks everything dirty. setViewModel stores a new entity, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then snapshots and clears the bits under the object's
 * lock, reads the entity's name, skills text, experience, image path, speed and difficulty,
 * chooses icons from speed and difficulty, and writes all six bound views in one pass. Bit 0x1
 * (view model changed) and bit 0x2 (full invalidation) lead to the same refresh.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemChallengeBindingImpl extends ItemChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag: lock and fire fill slots 7 and 8, so the
     * parent can expose them even though no expression updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock, 7);
        sViewsWithIds.put(R.id.fire, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the layout: 1 taskImage, 2 tasksName, 3 skillName, 4
     * challengeExperience, 5 complexity, 6 speed, 7 lock, 8 fire, and 0 is the root card. If the
     * indexes shift, a cast fails or a view lands in the wrong field. A local field count of 0
     * means no observable fields are tracked.
     */
    private ItemChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.challengeExperience.setTag(null);
        this.complexity.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.skillName.setTag(null);
        this.speed.setTag(null);
        this.taskImage.setTag(null);
        this.tasksName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing them in, which marks the whole binding
     * stale. The 0x3 mask in executeBindings treats 0x2 the same as 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 6, the view model, is accepted. Any other id returns false, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((online.torterio.data.challenges.ChallengeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is set, so the scheduled pass reads the new value. Null
     * is accepted and renders as zero numbers and null text.
     */
    @Override
    public void setViewModel(@Nullable online.torterio.data.challenges.ChallengeEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered. Edits made inside the entity show
     * only after setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * During the pass the local flag copy gains extra bits that record each branch taken: 0x80 or
     * 0x40 for difficulty zero or not, 0x8 or 0x4 for speed zero or not, 0x20 or 0x10 for
     * difficulty one or not. Only 0x40 is read back.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a setViewModel call made during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDifficulty= 0;
        android.graphics.drawable.Drawable viewModelSpeedGetContextGetDrawableViewModelSpeedIf201ViewModelSpeedGetContextGetDrawableViewModelSpeedElse202 = null;
        int viewModelExperience = 0;
        java.lang.String viewModelImagePath = null;
        int viewModelSpeed = 0;
        java.lang.String viewModelSkillsString = null;
        android.graphics.drawable.Drawable viewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1If202ViewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1Else204 = null;
        online.torterio.data.challenges.ChallengeEntity viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelChallengeExperienceResourcesGetStringRStringPlusExpViewModelExperience = null;
        boolean viewModelDifficultyIntEq1 = false;
        android.graphics.drawable.Drawable viewModelDifficultyIntEq0ComplexityGetContextGetDrawableViewModelDifficultyIntEq0If202ViewModelDifficultyInt1Else204ViewModelDifficultyIntEq0 = null;
        boolean viewModelSpeedIntEq0 = false;
        boolean viewModelDifficultyIntEq0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the entity is null every read is skipped, so difficulty and speed stay 0.
                // The card then shows the easy and speed icons, plus_exp formatted with 0, and
                // null texts and image path.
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
                viewModelDifficultyIntEq0 = (viewModelDifficulty) == (0);
                // read viewModel.speed == 0
                viewModelSpeedIntEq0 = (viewModelSpeed) == (0);


                if((dirtyFlags & 0x3L) != 0) {
                            if(viewModelDifficultyIntEq0) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                }
                // read R.string.plus_exp
                viewModelChallengeExperienceResourcesGetStringRStringPlusExpViewModelExperience = challengeExperience.getResources().getString(R.string.plus_exp, viewModelExperience);

                if((dirtyFlags & 0x3L) != 0) {
                            if(viewModelSpeedIntEq0) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                }


                // Speed 0 selects ic_speed_grey; any other value, negatives included, selects
                // ic_slow_grey.
                if (viewModelSpeedIntEq0) {
                        // read R.drawable.ic_speed_grey
                        viewModelSpeedGetContextGetDrawableViewModelSpeedIf201ViewModelSpeedGetContextGetDrawableViewModelSpeedElse202 = androidx.appcompat.content.res.AppCompatResources.getDrawable(speed.getContext(), R.drawable.ic_speed_grey);
                } else {
                        // read R.drawable.ic_slow_grey
                        viewModelSpeedGetContextGetDrawableViewModelSpeedIf201ViewModelSpeedGetContextGetDrawableViewModelSpeedElse202 = androidx.appcompat.content.res.AppCompatResources.getDrawable(speed.getContext(), R.drawable.ic_slow_grey);
                }
        }
        // Entered only when difficulty is not 0. For example, difficulty 1 sets 0x20 and picks
        // ic_difficulty_normal_grey, while difficulty 2, or any value other than 0 or 1, sets 0x10
        // and picks ic_difficulty_hard_grey.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.difficulty == 1
                viewModelDifficultyIntEq1 = (viewModelDifficulty) == (1);
                if((dirtyFlags & 0x40L) != 0) {
                            if(viewModelDifficultyIntEq1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                }


                // read AppCompatResources.getDrawable(complexity.getContext(), viewModel.difficulty == 1 ? R.drawable.ic_difficulty_normal_grey : R.drawable.ic_difficulty_hard_grey)
                viewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1If202ViewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1Else204 = androidx.appcompat.content.res.AppCompatResources.getDrawable(complexity.getContext(), (viewModelDifficultyIntEq1) ? (R.drawable.ic_difficulty_normal_grey) : (R.drawable.ic_difficulty_hard_grey));
        }

        // Difficulty 0 takes the easy icon here, so the nested drawable left null by the skipped
        // block goes unused.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.difficulty == 0 ? AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_easy_grey) : AppCompatResources.getDrawable(complexity.getContext(), viewModel.difficulty == 1 ? R.drawable.ic_difficulty_normal_grey : R.drawable.ic_difficulty_hard_grey)
                viewModelDifficultyIntEq0ComplexityGetContextGetDrawableViewModelDifficultyIntEq0If202ViewModelDifficultyInt1Else204ViewModelDifficultyIntEq0 = ((viewModelDifficultyIntEq0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(complexity.getContext(), R.drawable.ic_difficulty_easy_grey)) : (viewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1If202ViewModelDifficultyInt1ComplexityGetContextGetDrawableViewModelDifficultyInt1Else204));
        }
        // All six views are written whenever either low bit was set. The task image is loaded
        // through GlideHelper.loadChallengeImage with a path that may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeExperience, viewModelChallengeExperienceResourcesGetStringRStringPlusExpViewModelExperience);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.complexity, viewModelDifficultyIntEq0ComplexityGetContextGetDrawableViewModelDifficultyIntEq0If202ViewModelDifficultyInt1Else204ViewModelDifficultyIntEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelSkillsString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speed, viewModelSpeedGetContextGetDrawableViewModelSpeedIf201ViewModelSpeedGetContextGetDrawableViewModelSpeedElse202);
            online.torterio.helper.GlideHelper.loadChallengeImage(this.taskImage, viewModelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

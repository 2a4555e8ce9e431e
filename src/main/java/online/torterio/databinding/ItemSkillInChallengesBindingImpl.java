/*
 * Fills a challenge skill card from a nullable SkillTypeEntity: the icon, the name and a
 * pluralised count of challenges. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, both under the lock, and each requests a rebind. executeBindings swaps the flags to
 * zero and, if either bit is set, rereads the model and writes the three views. The lock view is
 * found through an id table so the base class can expose it, but no value is ever written to it
 * here.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemSkillInChallengesBindingImpl extends ItemSkillInChallengesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The lock is located by its id and placed in slot 4, after the four views that carry
        // bound values.
        sViewsWithIds.put(R.id.lock, 4);
    }
    /**
     * 0x1 means the view model was replaced and 0x2 means a full refresh. The all-ones start is
     * narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSkillInChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSkillInChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here is 4 for the lock, 1 for the image, 2 for the name and 3 for the
        // count, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The lock's tag is left alone because none of the bound values touch it.
        this.mboundView0.setTag(null);
        this.skillImage.setTag(null);
        this.skillName.setTag(null);
        this.tasksCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is taken. Other ids return false, and a value of the wrong type makes
        // the cast throw.
        if (6 == variableId) {
            setViewModel((online.torterio.data.skills.SkillTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.data.skills.SkillTypeEntity ViewModel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the lock, so a model set during this pass triggers a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelChallengeCount = 0;
        online.torterio.data.skills.SkillTypeEntity viewModel = mViewModel;
        java.lang.String tasksCountGetResourcesGetQuantityStringRChallenge_count_ViewModelChallengeCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count stays 0 and the name stays null.
                if (viewModel != null) {
                    // read viewModel.challengeCount
                    viewModelChallengeCount = viewModel.getChallengeCount();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read tasksCount.getResources().getQuantityString(R.plurals.challenge_count, viewModel.getChallengeCount(), viewModel.getChallengeCount())
                tasksCountGetResourcesGetQuantityStringRChallenge_count_ViewModelChallengeCount = tasksCount.getResources().getQuantityString(R.plurals.challenge_count, viewModelChallengeCount, viewModelChallengeCount);
                // read tasksCount.getResources().getQuantityString(R.plurals.challenge_count, viewModel.getChallengeCount(), viewModel.getChallengeCount())
                tasksCountGetResourcesGetQuantityStringRChallenge_count_ViewModelChallengeCount = tasksCount.getResources().getQuantityString(R.plurals.challenge_count, viewModelChallengeCount, viewModelChallengeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            online.torterio.helper.IconsImageHelper.setSkillIconImage(this.skillImage, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCount, tasksCountGetResourcesGetQuantityStringRChallenge_count_ViewModelChallengeCount);
        }
    }
}

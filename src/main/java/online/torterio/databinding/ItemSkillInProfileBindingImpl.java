/*
 * Wraps the included item_skill_in_profile_content layout inside a card and forwards a nullable
 * SkillEntity to its binding. mDirtyFlags uses three bits: 0x1 when the nested binding reports a
 * whole-object change, 0x2 when the view model is set, and 0x4 for a full refresh. executeBindings
 * passes the model down only on 0x2 or 0x4, then always runs the nested binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the nested
 * binding, so the two stay in step.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemSkillInProfileBindingImpl extends ItemSkillInProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are used. setIncludes on slot 0, the root card, records that slot 1 holds an
        // inflated item_skill_in_profile_content along with its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_skill_in_profile_content"},
            new int[] {1},
            new int[] {R.layout.item_skill_in_profile_content});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSkillInProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSkillInProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the nested binding observed field 0, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (online.torterio.databinding.ItemSkillInProfileContentBinding) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering skill as contained routes its rebind requests through this binding.
        setContainedBinding(this.skill);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it must be invalidated as well, or it would
        // keep its old view state.
        skill.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the nested binding also counts as pending here.
        if (skill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable online.torterio.data.skills.SkillEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed down, so observers inside the nested binding follow
        // it too.
        skill.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkill((online.torterio.databinding.ItemSkillInProfileContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets 0x1 and returns true to request a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeSkill(online.torterio.databinding.ItemSkillInProfileContentBinding Skill, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.data.skills.SkillEntity viewModel = mViewModel;

        // The 0x6 mask covers a new model or a full refresh. A bare 0x1 does not reassign the
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
            skill.setViewModel(viewModel);
        }
        // This runs on every pass, so the nested views are written after the model has been
        // forwarded.
        executeBindingsOn(skill);
    }
}

/*
 * Binds a card that wraps one included skill-content layout. It does not write any views itself;
 * it hands its SkillEntity down to the nested binding and drives that binding's pass. setViewModel
 * marks 0x2, invalidateAll marks 0x4 and also invalidates the child, and a change reported by the
 * child marks 0x1. executeBindings forwards the entity on 0x2 or 0x4 and then runs the child's
 * pending bindings. Pending-state checks and the lifecycle owner reach the child as well.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSkillInProfileSkillsBindingImpl extends ItemSkillInProfileSkillsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A single include sits under the root at slot 0: the content layout goes to slot 1 of a
        // two-slot bindings array, and no views are located by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_skill_in_profile_content"},
            new int[] {1},
            new int[] {online.torterio.R.layout.item_skill_in_profile_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootLayout;

    public ItemSkillInProfileSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSkillInProfileSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the nested binding.
        super(bindingComponent, root, 1
            , (online.torterio.databinding.ItemSkillInProfileContentBinding) bindings[1]
            );
        this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child so that its change notices arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.skill);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the entity is pushed to the child again. The
                // child is invalidated too, so all of its views get rewritten.
                mDirtyFlags = 0x4L;
        }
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
        // The wrapper still reports pending work while the child has dirty bits, even when its own
        // bits are clear.
        if (skill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it goes to setViewModel; any other id returns false
        // and changes nothing.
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
        // Keeps the child's lifecycle owner in step with this binding's owner.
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
    private boolean onChangeSkill(online.torterio.databinding.ItemSkillInProfileContentBinding Skill, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child marks 0x1 and reports the change; any other id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Forwarding a null entity is allowed; the child then binds its level-0 defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            this.skill.setViewModel(viewModel);
        }
        // Runs even when only 0x1 is set, which is a child notice that skips setViewModel, so the
        // child's own pending work still gets done inside this pass.
        executeBindingsOn(skill);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

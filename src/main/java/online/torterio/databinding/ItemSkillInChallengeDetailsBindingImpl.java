/*
 * Binds one nullable SkillPart onto a card: the name text, the skill icon, a "+exp" label shown
 * only when experience is above zero, and a new-skill badge shown when isNew is true. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits. If the view-model bit (0x1) or the
 * full-refresh bit (0x2) is set, it rereads the model and writes all five views at once. The
 * constructor finds the views and calls invalidateAll, so the first pass always fills every view.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemSkillInChallengeDetailsBindingImpl extends ItemSkillInChallengeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 means the view model was replaced and 0x2 means a full refresh.
     * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSkillInChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array of views found under root. The private constructor
        // casts slot 0 to the card and slots 1 to 4 to the icon, name, experience text and badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSkillInChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // The tags are cleared after mapBindings has used them to locate the views.
        this.experience.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.newSkillIcon.setTag(null);
        this.skillCv.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings write every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the single
                // full-refresh bit, which the 0x3 mask in executeBindings still covers.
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
        // Only variable id 6 is accepted. Any other id returns false and stores nothing. A value
        // that is not a SkillPart makes the cast throw ClassCastException.
        if (6 == variableId) {
            setViewModel((online.torterio.remote.skills.SkillPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.remote.skills.SkillPart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is stored before the bit is set, so the rebind that follows reads the new
            // model.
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
            // The flags are read and cleared inside the lock, so a setViewModel that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExperienceInt0 = false;
        java.lang.Integer viewModelExperience = null;
        online.torterio.remote.skills.SkillPart viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelIsNew = false;
        java.lang.String experienceGetViewJavaLangStringPlusExpViewModelExperienceGetExperience = null;

        // Both bits lead to the same full reread. With a null model the name and experience stay
        // null and isNew stays false, which hides the badge.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.experience
                    viewModelExperience = viewModel.getExperience();
                    // read viewModel.isNew
                    viewModelIsNew = viewModel.isNew();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read experience.getResources().getString(R.string.plus_exp, viewModel.getExperience())
                experienceGetViewJavaLangStringPlusExpViewModelExperienceGetExperience = experience.getResources().getString(R.string.plus_exp, viewModelExperience);
                // read viewModel.experience > 0
                viewModelExperienceInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExperience) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            online.torterio.helper.ExtensionsKt.visible(this.experience, viewModelExperienceInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, experienceGetViewJavaLangStringPlusExpViewModelExperienceGetExperience);
            // The whole model, which may be null, is handed to the icon helper, which picks the
            // image.
            online.torterio.helper.IconsImageHelper.setSkillIconImage(this.icon, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            online.torterio.helper.ExtensionsKt.visible(this.newSkillIcon, viewModelIsNew);
        }
    }
}

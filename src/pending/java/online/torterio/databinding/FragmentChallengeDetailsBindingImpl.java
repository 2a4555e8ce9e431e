/*
 * Fills the challenge-details screen from a view model that exposes three LiveData values: the
 * user's project count, the total project count and the challenge entity. Each source owns one
 * dirty bit and one observer slot; assigning the view model or any LiveData change sets bits and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, re-reads only
 * the sources whose masks match, re-registers their observers, and then writes text and visibility
 * to the affected views. The view model bit 0x8 and the everything bit 0x10 sit in every mask, so
 * either one refreshes all three groups.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class FragmentChallengeDetailsBindingImpl extends FragmentChallengeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot in the 25-slot bindings array; slot 0 is the
        // root and slots 1 to 9 go to the nine views whose tags the constructor clears, which are
        // exactly the views executeBindings writes to.
        sViewsWithIds.put(2131361895, 10);
        sViewsWithIds.put(2131362004, 11);
        sViewsWithIds.put(2131362979, 12);
        sViewsWithIds.put(online.torterio.R.id.divider, 13);
        sViewsWithIds.put(2131362087, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(online.torterio.R.id.constraintScroll, 16);
        sViewsWithIds.put(2131362873, 17);
        sViewsWithIds.put(2131362246, 18);
        sViewsWithIds.put(2131362784, 19);
        sViewsWithIds.put(2131361928, 20);
        sViewsWithIds.put(2131362891, 21);
        sViewsWithIds.put(2131362803, 22);
        sViewsWithIds.put(2131362684, 23);
        sViewsWithIds.put(2131362557, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 myProjectsCountData, 0x2 projectsCountData, 0x4 challengeData, 0x8 viewModel, 0x10 everything
    private long mDirtyFlags = -1L;

    public FragmentChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, the nine expression-bound views at 1 to 9 and the fifteen
        // id-only views at 10 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observer slots 0, 1 and 2, which updateLiveDataRegistration
        // fills and onFieldChange receives back.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (online.torterio.helper.views.ExpandableTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the tags of the nine views that executeBindings writes to; setRootTag below then
        // records this binding on the root.
        this.description.setTag(null);
        this.experiencePointsTv.setTag(null);
        this.galleryTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myProjectsTv.setTag(null);
        this.name.setTag(null);
        this.necessaryBody.setTag(null);
        this.necessaryTitle.setTag(null);
        this.projectsCount.setTag(null);
        this.skill.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so even with no view model yet each expression runs once on
        // null inputs: counts unbox to 0 and myProjectsTv ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit; it is part of 0x19, 0x1a and 0x1c, so all three
                // groups in executeBindings run.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so a new view model re-reads all three LiveData and
            // moves the observer registrations onto its values.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the user's project
        // count, 1 the total project count and 2 the challenge data; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyProjectsCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectsCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChallengeData((androidx.lifecycle.MutableLiveData<online.torterio.data.challenges.ChallengeDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyProjectsCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMyProjectsCountData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; only then is bit 0x1 set
        // and true returned, so that the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectsCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProjectsCountData, int fieldId) {
        // Same rule for the total count: it sets 0x2, which only the 0x1a group reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeData(androidx.lifecycle.MutableLiveData<online.torterio.data.challenges.ChallengeDetailsEntity> ViewModelChallengeData, int fieldId) {
        // Same rule for the challenge entity: it sets 0x4, which only the 0x1c group reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as null, 0 or false, so a missing view model, LiveData or value
        // reaches the views as null text and false visibility flags.
        java.lang.Integer viewModelProjectsCountDataGetValue = null;
        online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelChallengeDataGetValueDescription = null;
        online.torterio.data.challenges.ChallengeDetailsEntity viewModelChallengeDataGetValue = null;
        java.lang.Integer viewModelMyProjectsCountDataGetValue = null;
        boolean viewModelMyProjectsCountDataGetValueIntSafeUnboxInt0 = false;
        java.lang.String viewModelChallengeDataGetValueSkillsString = null;
        androidx.lifecycle.MutableLiveData<online.torterio.data.challenges.ChallengeDetailsEntity> viewModelChallengeData = null;
        java.lang.String viewModelChallengeDataGetValueName = null;
        boolean viewModelChallengeDataGetValueNecessaryNotNull = false;
        int countDataEmptyViewModelMyProjectsCountData0 = 0;
        java.util.List<online.torterio.remote.skills.SkillPart> viewModelChallengeDataGetValueSkills = null;
        int viewModelChallengeDataGetValueSkillsSize = 0;
        boolean viewModelChallengeDataGetValueSkillsSizeInt0 = false;
        int viewModelProjectsCountDataGetValueIntSafeUnbox = 0;
        boolean viewModelProjectsCountDataGetValueIntSafeUnboxInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMyProjectsCountData = null;
        java.lang.String viewModelProjectsCountDataGetValuePlurals = null;
        java.lang.String viewModelChallengeDataGetValueNecessary = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProjectsCountData = null;

        // 0x1f covers every bit; each group mask adds 0x8 and 0x10 to its source's bit. Example: a
        // change to the total count alone leaves dirty at 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0, so
        // only the 0x1a group runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myProjectsCountData
                        viewModelMyProjectsCountData = viewModel.getMyProjectsCountData();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // whatever the current view model returns.
                    updateLiveDataRegistration(0, viewModelMyProjectsCountData);


                    // A null LiveData or null value unboxes to 0, so the flag is false and
                    // myProjectsTv becomes GONE; a count of 2 gives true and VISIBLE.
                    if (viewModelMyProjectsCountData != null) {
                        // read viewModel.myProjectsCountData.getValue()
                        viewModelMyProjectsCountDataGetValue = viewModelMyProjectsCountData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myProjectsCountData.getValue()) > 0
                    viewModelMyProjectsCountDataGetValueIntSafeUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyProjectsCountDataGetValue) > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMyProjectsCountDataGetValueIntSafeUnboxInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myProjectsCountData.getValue()) > 0 ? View.VISIBLE : View.GONE
                countDataEmptyViewModelMyProjectsCountData0 = (viewModelMyProjectsCountDataGetValueIntSafeUnboxInt0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectsCountData
                        viewModelProjectsCountData = viewModel.getProjectsCountData();
                    }
                    // Slot 1 is re-registered before the value is read, so the next change to the
                    // total count reaches onFieldChange.
                    updateLiveDataRegistration(1, viewModelProjectsCountData);


                    if (viewModelProjectsCountData != null) {
                        // read viewModel.projectsCountData.getValue()
                        viewModelProjectsCountDataGetValue = viewModelProjectsCountData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.projectsCountData.getValue())
                    viewModelProjectsCountDataGetValueIntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProjectsCountDataGetValue);

                    // The unboxed count picks the plural form and the boxed value fills the format
                    // argument: for a count of 3, getQuantityString gets 3 as the quantity and 3
                    // for the placeholder.
                    viewModelProjectsCountDataGetValuePlurals = projectsCount.getResources().getQuantityString(online.torterio.R.plurals.projects_count, viewModelProjectsCountDataGetValueIntSafeUnbox, viewModelProjectsCountDataGetValue);

                    viewModelProjectsCountDataGetValuePlurals = projectsCount.getResources().getQuantityString(online.torterio.R.plurals.projects_count, viewModelProjectsCountDataGetValueIntSafeUnbox, viewModelProjectsCountDataGetValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.projectsCountData.getValue()) > 0
                    viewModelProjectsCountDataGetValueIntSafeUnboxInt0 = viewModelProjectsCountDataGetValueIntSafeUnbox > 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeData
                        viewModelChallengeData = viewModel.getChallengeData();
                    }
                    // Slot 2 observes the challenge LiveData; its value is read only when that
                    // LiveData exists.
                    updateLiveDataRegistration(2, viewModelChallengeData);


                    if (viewModelChallengeData != null) {
                        // read viewModel.challengeData.getValue()
                        viewModelChallengeDataGetValue = viewModelChallengeData.getValue();
                    }


                // With no entity, the description, name, skills string, skill list and necessary
                // text all stay null.
                if (viewModelChallengeDataGetValue != null) {
                    // read viewModel.challengeData.getValue().description
                    viewModelChallengeDataGetValueDescription = viewModelChallengeDataGetValue.getDescription();
                    // read viewModel.challengeData.getValue().name
                    viewModelChallengeDataGetValueName = viewModelChallengeDataGetValue.getName();
                    // read viewModel.challengeData.getValue().skillsString()
                    viewModelChallengeDataGetValueSkillsString = viewModelChallengeDataGetValue.skillsString();
                    // read viewModel.challengeData.getValue().getSkills()
                    viewModelChallengeDataGetValueSkills = viewModelChallengeDataGetValue.getSkills();
                    // read viewModel.challengeData.getValue().necessary
                    viewModelChallengeDataGetValueNecessary = viewModelChallengeDataGetValue.getNecessary();
                }

                // A null skill list counts as size 0, so experiencePointsTv's flag is false both
                // when the list is missing and when it is empty.
                if (viewModelChallengeDataGetValueSkills != null) {
                    // read viewModel.challengeData.getValue().getSkills().size()
                    viewModelChallengeDataGetValueSkillsSize = viewModelChallengeDataGetValueSkills.size();
                }

                // read viewModel.challengeData.getValue().necessary != null
                viewModelChallengeDataGetValueNecessaryNotNull = (viewModelChallengeDataGetValueNecessary) != (null);
                // read viewModel.challengeData.getValue().getSkills().size() > 0
                viewModelChallengeDataGetValueSkillsSizeInt0 = viewModelChallengeDataGetValueSkillsSize > 0;
            }
        }
        // Runs for the challenge, view model or everything bits; the description receives the same
        // string through the text helper and through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x1cL) != 0) {

                online.torterio.helper.ExtensionsKt.text(this.description, viewModelChallengeDataGetValueDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelChallengeDataGetValueDescription);
                online.torterio.helper.ExtensionsKt.visible(this.experiencePointsTv, viewModelChallengeDataGetValueSkillsSizeInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelChallengeDataGetValueName);
                online.torterio.helper.ExtensionsKt.text(this.necessaryBody, viewModelChallengeDataGetValueNecessary);

                // necessaryBody and necessaryTitle share one flag, whether necessary is non-null,
                // so the two are shown or hidden together.
                online.torterio.helper.ExtensionsKt.visible(this.necessaryBody, viewModelChallengeDataGetValueNecessaryNotNull);
                online.torterio.helper.ExtensionsKt.visible(this.necessaryTitle, viewModelChallengeDataGetValueNecessaryNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skill, viewModelChallengeDataGetValueSkillsString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Applies the VISIBLE or GONE value computed in the first group directly, rather
                // than going through the visible helper.
                this.myProjectsTv.setVisibility(countDataEmptyViewModelMyProjectsCountData0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // galleryTv and projectsCount share the count-greater-than-zero flag, while the plural
            // text is set even when the count is 0.
            online.torterio.helper.ExtensionsKt.visible(this.galleryTv, viewModelProjectsCountDataGetValueIntSafeUnboxInt0);
                online.torterio.helper.ExtensionsKt.visible(this.projectsCount, viewModelProjectsCountDataGetValueIntSafeUnboxInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectsCount, viewModelProjectsCountDataGetValuePlurals);
        }
    }
}

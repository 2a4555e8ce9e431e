/*
 * Connects the profile screen's views to a ProfileViewModel by observing three LiveData sources
 * (project count, profile data and the achievements list) and writing derived text, an avatar
 * image, progress values and visibility flags into the views. A long bit field, mDirtyFlags,
 * records what changed. The setter, the LiveData callbacks and invalidateAll set bits under a
 * lock, and executeBindings takes and clears them, then recomputes only the sections whose mask
 * matches. The included horizontal list binding is tracked as local field 0 and is invalidated,
 * given the lifecycle owner and rebound together with this binding.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import online.torterio.R;
import online.torterio.helper.ExtensionsKt;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.achievements.AchievementResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.ui.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 30 bound slots. Slot 1, a container, includes horizontal_recycler_view,
        // and that layout's binding object is stored at slot 15, which is later passed on as
        // skillsLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"horizontal_recycler_view"},
            new int[] {15},
            new int[] {R.layout.horizontal_recycler_view});
        // Views located by resource id rather than by binding tag are mapped to slots 16 to 29.
        // Together with the tagged slots 0 to 15, they fill the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.profileSettingsBtn, 18);
        sViewsWithIds.put(R.id.avatarCv, 19);
        sViewsWithIds.put(R.id.projectsTv, 20);
        sViewsWithIds.put(R.id.subscribersTv, 21);
        sViewsWithIds.put(R.id.subscriptionsTv, 22);
        sViewsWithIds.put(R.id.diamondsTv, 23);
        sViewsWithIds.put(R.id.contestsVp, 24);
        sViewsWithIds.put(R.id.tabsContests, 25);
        sViewsWithIds.put(R.id.achievementsTitleTv, 26);
        sViewsWithIds.put(R.id.achievementsRv, 27);
        sViewsWithIds.put(R.id.barrier, 28);
        sViewsWithIds.put(R.id.projects, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root view (slot 0) and the container holding the include (slot 1). They stay private because
     * the base class has no public field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit meanings: 0x1 included layout, 0x2 project count LiveData, 0x4 profile LiveData, 0x8
     * achievements LiveData, 0x10 view model replaced, 0x20 full invalidation. Starting at -1
     * marks everything dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 30-element array by tag, include and
        // id. The private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange. The
        // array index of each argument must agree with the slots declared in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (online.torterio.databinding.HorizontalRecyclerViewBinding) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.aboutTv.setTag(null);
        this.achievementsAllTv.setTag(null);
        this.achievementsEmptyTv.setTag(null);
        this.avatarIv.setTag(null);
        this.communityTv.setTag(null);
        this.expTv.setTag(null);
        this.levelProgress.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nickTv.setTag(null);
        this.projectsCountTv.setTag(null);
        this.projectsTitleTv.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0
        // and its rebinds run with this one.
        setContainedBinding(this.skillsLayout);
        this.subscribersCountTv.setTag(null);
        this.subscriptionsCountTv.setTag(null);
        // setRootTag lets bind(view) find this binding again from the root view. The following
        // invalidateAll schedules a first full pass, so the views are filled even before any
        // LiveData emits.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it is enough, because 0x20 belongs to every
                // section mask in executeBindings and so makes all three sections run. The
                // included layout is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        skillsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit remains set here or if the included layout still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skillsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted and forwarded to setViewModel. Any other id returns false
        // so the caller knows it was ignored, and an object of the wrong type under id 6 fails the
        // cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((online.torterio.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three section masks, so the next pass re-reads every LiveData
            // holder from the new model and moves the observers onto them.
            // notifyPropertyChanged(6) then tells listeners of the bindable property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the same owner is passed to
        // the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        skillsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed source reports a change. localFieldId is the slot given to
        // updateLiveDataRegistration (1 to 3) or to the contained binding (0). Returning false
        // means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeSkillsLayout((online.torterio.databinding.HorizontalRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProjectsCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileData((androidx.lifecycle.MutableLiveData<online.torterio.remote.profile.ProfileResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelAchievementsData((androidx.lifecycle.MutableLiveData<java.util.List<online.torterio.remote.achievements.AchievementResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillsLayout(online.torterio.databinding.HorizontalRecyclerViewBinding SkillsLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. Bit 0x1 is in no section mask, so this
        // change leads only to executeBindingsOn for the included layout at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectsCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProjectsCountData, int fieldId) {
        // A new project count value marks bit 0x2, which is the trigger for the project section
        // mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileData(androidx.lifecycle.MutableLiveData<online.torterio.remote.profile.ProfileResponse> ViewModelProfileData, int fieldId) {
        // A new profile value marks bit 0x4, which is the trigger for the profile section mask
        // 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAchievementsData(androidx.lifecycle.MutableLiveData<java.util.List<online.torterio.remote.achievements.AchievementResponse>> ViewModelAchievementsData, int fieldId) {
        // A new achievements list marks bit 0x8, which is the trigger for the achievements section
        // mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, zero or false, so with a null model or an unset LiveData the
        // views receive those defaults.
        ProfileViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelProjectsCountData = null;
        Integer viewModelProjectsCountDataValue = null;
        int viewModelProjectsCount = 0;
        boolean viewModelProjectsCountZero = false;
        boolean viewModelProjectsCountNotZero = false;
        String viewModelProjectsCountString = null;
        MutableLiveData<ProfileResponse> viewModelProfileData = null;
        ProfileResponse viewModelProfileDataValue = null;
        boolean viewModelProfileDataKrujok = false;
        int viewModelProfileDataFollowingsCount = 0;
        int viewModelProfileDataLevel = 0;
        int viewModelProfileDataFollowersCount = 0;
        String viewModelProfileDataAvatarUrl = null;
        String viewModelProfileDataAbout = null;
        int viewModelProfileDataDeltaExperience = 0;
        int viewModelProfileDataLevelExperience = 0;
        int viewModelProfileDataExperience = 0;
        String viewModelProfileDataUserName = null;
        String viewModelProfileDataFollowingsString = null;
        String viewModelProfileDataLevelString = null;
        String viewModelProfileDataFollowersString = null;
        String viewModelProfileDataExperienceString = null;
        String viewModelProfileDataNickString = null;
        MutableLiveData<List<AchievementResponse>> viewModelAchievementsData = null;
        List<AchievementResponse> viewModelAchievementsDataValue = null;
        int viewModelAchievementsDataSize = 0;
        boolean viewModelAchievementsDataEmpty = false;
        boolean viewModelAchievementsDataNotEmpty = false;

        // 0x3e is the union of the three section masks. Each mask is that section's LiveData bit
        // plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectsCountData
                        viewModelProjectsCountData = viewModel.getProjectsCountData();
                    }
                    // Points observer slot 1 at the current holder, or drops it when the holder is
                    // null, so that a later value reaches onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelProjectsCountData);


                    if (viewModelProjectsCountData != null) {
                        // read viewModel.projectsCountData.getValue()
                        viewModelProjectsCountDataValue = viewModelProjectsCountData.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.projectsCountData.getValue())
                viewModelProjectsCount = ViewDataBinding.safeUnbox(viewModelProjectsCountDataValue);
                // read String.valueOf(safeUnbox(viewModel.projectsCountData.getValue()))
                viewModelProjectsCountString = String.valueOf(viewModelProjectsCount);
                // read safeUnbox(viewModel.projectsCountData.getValue()) == 0
                viewModelProjectsCountZero = viewModelProjectsCount == 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProjectsCountZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !(safeUnbox(viewModel.projectsCountData.getValue()) == 0)
                viewModelProjectsCountNotZero = !viewModelProjectsCountZero;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileData
                        viewModelProfileData = viewModel.getProfileData();
                    }
                    updateLiveDataRegistration(2, viewModelProfileData);


                    if (viewModelProfileData != null) {
                        // read viewModel.profileData.getValue()
                        viewModelProfileDataValue = viewModelProfileData.getValue();
                    }


                    // When no profile value is present, every field keeps its default of 0, false
                    // or null.
                    if (viewModelProfileDataValue != null) {
                        viewModelProfileDataKrujok = viewModelProfileDataValue.getKrujok();
                        viewModelProfileDataFollowingsCount = viewModelProfileDataValue.getFollowingsCount();
                        viewModelProfileDataLevel = viewModelProfileDataValue.getLevel();
                        viewModelProfileDataFollowersCount = viewModelProfileDataValue.getFollowersCount();
                        viewModelProfileDataAvatarUrl = viewModelProfileDataValue.getAvatarUrl();
                        viewModelProfileDataAbout = viewModelProfileDataValue.getAbout();
                        viewModelProfileDataDeltaExperience = viewModelProfileDataValue.getDeltaExperience();
                        viewModelProfileDataLevelExperience = viewModelProfileDataValue.getLevelExperience();
                        viewModelProfileDataExperience = viewModelProfileDataValue.getExperience();
                        viewModelProfileDataUserName = viewModelProfileDataValue.getUserName();
                    }
                viewModelProfileDataFollowingsString = String.valueOf(viewModelProfileDataFollowingsCount);
                // read @{levelTv.getResources().getString(R.string.profile_level, viewModel.profileData.getValue().getLevel())}
                viewModelProfileDataLevelString = levelTv.getResources().getString(R.string.profile_level, viewModelProfileDataLevel);
                viewModelProfileDataFollowersString = String.valueOf(viewModelProfileDataFollowersCount);
                // read @{expTv.getResources().getString(R.string.profile_exp, viewModel.profileData.getValue().getExperience())}
                viewModelProfileDataExperienceString = expTv.getResources().getString(R.string.profile_exp, viewModelProfileDataExperience);
                // Prefixes the user name with "@", so "user" becomes "@user".
                viewModelProfileDataNickString = "@" + viewModelProfileDataUserName;
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.achievementsData
                        viewModelAchievementsData = viewModel.getAchievementsData();
                    }
                    updateLiveDataRegistration(3, viewModelAchievementsData);


                    if (viewModelAchievementsData != null) {
                        // read viewModel.achievementsData.getValue()
                        viewModelAchievementsDataValue = viewModelAchievementsData.getValue();
                    }

                // A null list is counted as size 0, so it is treated like an empty list: empty is
                // true and not-empty is false.
                if (viewModelAchievementsDataValue != null) {
                    // read viewModel.achievementsData.getValue().size()
                    viewModelAchievementsDataSize = viewModelAchievementsDataValue.size();
                }
                viewModelAchievementsDataEmpty = viewModelAchievementsDataSize == 0;
                viewModelAchievementsDataNotEmpty = viewModelAchievementsDataSize > 0;
            }
        }

        // Uses the same mask as the matching compute section, so a view is only written after its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.aboutTv, viewModelProfileDataAbout);
            GlideHelper.loadUserAvatar(this.avatarIv, viewModelProfileDataAvatarUrl);
            ExtensionsKt.visible(this.communityTv, viewModelProfileDataKrujok);
            TextViewBindingAdapter.setText(this.expTv, viewModelProfileDataExperienceString);
            // Max is set before progress so that the new progress is measured against the new
            // range. For example, a max of 200 and a progress of 50 fill a quarter of the bar.
            this.levelProgress.setMax(viewModelProfileDataDeltaExperience);
            this.levelProgress.setProgress(viewModelProfileDataLevelExperience);
            TextViewBindingAdapter.setText(this.levelTv, viewModelProfileDataLevelString);
            TextViewBindingAdapter.setText(this.nickTv, viewModelProfileDataNickString);
            TextViewBindingAdapter.setText(this.subscribersCountTv, viewModelProfileDataFollowersString);
            TextViewBindingAdapter.setText(this.subscriptionsCountTv, viewModelProfileDataFollowingsString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The two achievement labels receive opposite flags derived from the same size.
            ExtensionsKt.visible(this.achievementsAllTv, viewModelAchievementsDataNotEmpty);
            ExtensionsKt.visible(this.achievementsEmptyTv, viewModelAchievementsDataEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.projectsCountTv, viewModelProjectsCountString);
            // The flag for the projects title is false for a zero or missing count.
            ExtensionsKt.visible(this.projectsTitleTv, viewModelProjectsCountNotZero);
        }
        // Runs any pending bindings of the included layout after this layout's own views have been
        // written.
        executeBindingsOn(skillsLayout);
    }
}

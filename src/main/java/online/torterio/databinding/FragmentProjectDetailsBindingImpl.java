/*
 * Binds the project details screen to a ProjectDetailsViewModel and a ChallengeEntity, turning
 * LiveData values into text, visibility, drawables and avatar images. The constructor collects the
 * inflated views into a 46-slot array, passes them to the base class, and marks everything dirty
 * through invalidateAll. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the view groups whose bits are set. An included item_challenge layout is held as a nested
 * binding, and its invalidation, pending state, lifecycle owner and execution are all driven from
 * here.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class FragmentProjectDetailsBindingImpl extends FragmentProjectDetailsBinding {

    /**
     * Describes the one included layout: the container in slot 9 (mboundView9) holds an
     * item_challenge layout, and that layout's binding goes into slot 23 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 24 to 45, so mapBindings
     * places those views exactly where the private constructor's casts expect them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(9, 
            new String[] {"item_challenge"},
            new int[] {23},
            new int[] {R.layout.item_challenge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362675, 24);
        sViewsWithIds.put(2131362991, 25);
        sViewsWithIds.put(2131362875, 26);
        sViewsWithIds.put(2131362528, 27);
        sViewsWithIds.put(R.id.blockedProjectBackground, 28);
        sViewsWithIds.put(R.id.smallDivider1, 29);
        sViewsWithIds.put(R.id.smallDivider2, 30);
        sViewsWithIds.put(R.id.smallDivider3, 31);
        sViewsWithIds.put(2131362783, 32);
        sViewsWithIds.put(R.id.bottomPart, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(2131361938, 35);
        sViewsWithIds.put(2131361945, 36);
        sViewsWithIds.put(2131362162, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(2131362143, 39);
        sViewsWithIds.put(R.id.likerCv1, 40);
        sViewsWithIds.put(2131362461, 41);
        sViewsWithIds.put(2131362467, 42);
        sViewsWithIds.put(2131362469, 43);
        sViewsWithIds.put(2131362803, 44);
        sViewsWithIds.put(2131362891, 45);
    }
    /**
     * Container of the included challenge layout; the shown code uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Builds the 46-entry bindings array from the root view (views plus the included binding) and
     * hands it to the private constructor.
     */
    public FragmentProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each index in the casts below must match where mapBindings put that view. Slots 0 to 22 hold
     * the views driven by expressions, 23 holds the included binding, and 24 to 45 hold the
     * id-only views from sViewsWithIds.
     */
    private FragmentProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData registration slots 0, 1
        // and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (online.torterio.databinding.ItemChallengeBinding) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Every view that receives bound values has its tag reset to null once the bindings array
        // has been built.
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.blockedProjectEmoji.setTag(null);
        this.blockedProjectReasonTv.setTag(null);
        this.blockedProjectTv.setTag(null);
        this.blockedView.setTag(null);
        // Registers the nested item_challenge binding as a child of this one, so the base class
        // treats it as part of this binding.
        setContainedBinding(this.challenge);
        this.commentsCount.setTag(null);
        this.constraintlayout.setTag(null);
        this.description.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.experience.setTag(null);
        this.likerImage1.setTag(null);
        this.likerImage2.setTag(null);
        this.likesCl.setTag(null);
        this.likesCount.setTag(null);
        this.linerlayout.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.skillTv.setTag(null);
        this.subscribe.setTag(null);
        this.unsubscribe.setTag(null);
        this.viewsCount.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Comes after every field is assigned, because the full bind it schedules touches all of
        // them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every group mask tested in executeBindings (0x61, 0x62, 0x64,
     * 0x50) contains, so the next pass rebinds everything. Overwriting instead of OR-ing loses
     * nothing, because 0x40 already covers every group. The nested challenge binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        challenge.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the nested challenge binding
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (challenge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 3 to status, 1 to challenge, 6 to the view
     * model. Any other id changes nothing and returns false. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setStatus((online.torterio.data.projects.ProjectStatusType) variable);
        }
        else if (1 == variableId) {
            setChallenge((online.torterio.data.challenges.ChallengeEntity) variable);
        }
        else if (6 == variableId) {
            setViewModel((online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable online.torterio.data.projects.ProjectStatusType Status) {
        this.mStatus = Status;
    }
    /**
     * Sets bit 0x10, which executeBindings tests only through mask 0x50, so a new challenge
     * refreshes only the nested challenge binding. Property id 1 is notified before the rebind is
     * scheduled.
     */
    public void setChallenge(@Nullable online.torterio.data.challenges.ChallengeEntity Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x61, 0x62 and 0x64, so swapping the view model re-reads and
     * re-registers all three LiveData fields on the next pass. For example, 0x20 & 0x61 = 0x20,
     * which is non-zero.
     */
    public void setViewModel(@Nullable online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested binding so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        challenge.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is the blocked flag, 1 is the user, 2 is the project details.
     * Returning true tells the base class a rebind is needed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlockedProjectData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<online.torterio.data.users.UserEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectDetailsData((androidx.lifecycle.MutableLiveData<online.torterio.data.projects.ProjectDetailsEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which mask 0x61 picks up to refresh the
     * blocked-state views.
     */
    private boolean onChangeViewModelBlockedProjectData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlockedProjectData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x2, which mask 0x62 picks up to refresh the author avatar, name,
     * experience and subscribe buttons.
     */
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<online.torterio.data.users.UserEntity> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x4, which mask 0x64 picks up to refresh the project name, counts,
     * description, likes and liker avatars.
     */
    private boolean onChangeViewModelProjectDetailsData(androidx.lifecycle.MutableLiveData<online.torterio.data.projects.ProjectDetailsEntity> ViewModelProjectDetailsData, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one view model and
        // one challenge even if a setter runs meanwhile.
        online.torterio.data.challenges.ChallengeEntity challenge = mChallenge;
        online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel viewModel = mViewModel;
        // These defaults stand whenever a source is null. A group whose mask is clear writes no
        // views, so its defaults are never used.
        boolean viewModelBlockedProjectDataGetValue = false;
        boolean viewModelBlockedProjectDataGetValueNot = false;
        java.lang.String viewModelUserDataAvatarUrl = null;
        java.lang.String viewModelUserDataUserName = null;
        java.lang.String viewModelUserDataExperienceToString = null;
        boolean subscribeVisible = false;
        boolean unsubscribeVisible = false;
        java.lang.String viewModelProjectDetailsDataDescription = null;
        java.lang.String viewModelProjectDetailsDataName = null;
        java.util.List<online.torterio.remote.projects.LikedUserResponse> viewModelProjectDetailsDataRecentlyLikedUser = null;
        android.graphics.drawable.Drawable likesCountDrawableTop = null;
        java.lang.String viewModelProjectDetailsDataCommentsCountToString = null;
        java.lang.String viewModelProjectDetailsDataViewsCountToString = null;
        java.lang.String likesCountText = null;
        boolean descriptionNotEmpty = false;
        boolean skillsNotEmpty = false;
        boolean recentlyLikedUserNotEmpty = false;
        boolean hasFirstLiker = false;
        boolean hasTwoLikers = false;
        java.lang.String firstLikerAvatar = null;
        java.lang.String secondLikerAvatar = null;
        java.lang.String likerImage1Url = null;
        java.lang.String likerImage2Url = null;

        // 0x67 is the union of the three LiveData group masks, so all reads are skipped unless bit
        // 0x1, 0x2, 0x4, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.blockedProjectData
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBlockedProjectData = null;
                if (viewModel != null) {
                    viewModelBlockedProjectData = viewModel.getBlockedProjectData();
                }
                // Points observer slot 0 at the current blocked-state LiveData, which is null when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelBlockedProjectData);

                // read viewModel.blockedProjectData.getValue()
                viewModelBlockedProjectDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlockedProjectData != null ? viewModelBlockedProjectData.getValue() : null);
                // read !viewModel.blockedProjectData.getValue()
                viewModelBlockedProjectDataGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelBlockedProjectDataGetValue));
            }
            // Author group: reads the user LiveData and whether the shown author is the current
            // user.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<online.torterio.data.users.UserEntity> viewModelUserData = null;
                boolean viewModelIsItCurrentUser = false;
                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.getUserData();
                    // read viewModel.itCurrentUser
                    viewModelIsItCurrentUser = viewModel.isItCurrentUser();
                }
                // Points observer slot 1 at the current user LiveData.
                updateLiveDataRegistration(1, viewModelUserData);

                // read viewModel.userData.value
                online.torterio.data.users.UserEntity viewModelUserDataValue = viewModelUserData != null ? viewModelUserData.getValue() : null;
                // read !viewModel.itCurrentUser
                boolean viewModelIsItCurrentUserNot = !viewModelIsItCurrentUser;

                // With no user value, experience stays 0 (shown as "0"), subscription stays false,
                // and name and avatar URL stay null.
                int viewModelUserDataExperience = 0;
                boolean viewModelUserDataSubscription = false;
                if (viewModelUserDataValue != null) {
                    viewModelUserDataExperience = viewModelUserDataValue.getExperience();
                    viewModelUserDataAvatarUrl = viewModelUserDataValue.getAvatarUrl();
                    viewModelUserDataSubscription = viewModelUserDataValue.getSubscription();
                    viewModelUserDataUserName = viewModelUserDataValue.getUserName();
                }

                // For the current user both buttons are hidden. Otherwise exactly one is shown:
                // for example, with subscription true, unsubscribe is visible and subscribe is
                // hidden.
                viewModelUserDataExperienceToString = java.lang.String.valueOf(viewModelUserDataExperience);
                // read !viewModel.itCurrentUser && viewModel.userData.value.subscription
                unsubscribeVisible = viewModelIsItCurrentUserNot & viewModelUserDataSubscription;
                // read !viewModel.itCurrentUser && !viewModel.userData.value.subscription
                subscribeVisible = viewModelIsItCurrentUserNot & !viewModelUserDataSubscription;
            }
            // Project group: reads the project details LiveData and derives every text, flag and
            // drawable used by the mask 0x64 view writes.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.projectDetailsData
                androidx.lifecycle.MutableLiveData<online.torterio.data.projects.ProjectDetailsEntity> viewModelProjectDetailsData = null;
                if (viewModel != null) {
                    viewModelProjectDetailsData = viewModel.getProjectDetailsData();
                }
                // Points observer slot 2 at the current project details LiveData.
                updateLiveDataRegistration(2, viewModelProjectDetailsData);

                // read viewModel.projectDetailsData.value
                online.torterio.data.projects.ProjectDetailsEntity viewModelProjectDetailsDataValue = viewModelProjectDetailsData != null ? viewModelProjectDetailsData.getValue() : null;

                // With a null project value, counts stay 0, the lists stay null and the liked flag
                // stays false.
                boolean viewModelProjectDetailsDataLikedByCurrentUser = false;
                java.util.List<online.torterio.remote.skills.SkillPart> viewModelProjectDetailsDataSkills = null;
                int viewModelProjectDetailsDataCommentsCount = 0;
                int viewModelProjectDetailsDataLikesCount = 0;
                int viewModelProjectDetailsDataViewsCount = 0;
                if (viewModelProjectDetailsDataValue != null) {
                    viewModelProjectDetailsDataLikedByCurrentUser = viewModelProjectDetailsDataValue.getLikedByCurrentUser();
                    viewModelProjectDetailsDataDescription = viewModelProjectDetailsDataValue.getDescription();
                    viewModelProjectDetailsDataSkills = viewModelProjectDetailsDataValue.getSkills();
                    viewModelProjectDetailsDataRecentlyLikedUser = viewModelProjectDetailsDataValue.getRecentlyLikedUser();
                    viewModelProjectDetailsDataCommentsCount = viewModelProjectDetailsDataValue.getCommentsCount();
                    viewModelProjectDetailsDataName = viewModelProjectDetailsDataValue.getName();
                    viewModelProjectDetailsDataLikesCount = viewModelProjectDetailsDataValue.getLikesCount();
                    viewModelProjectDetailsDataViewsCount = viewModelProjectDetailsDataValue.getViewsCount();
                }

                // likedByCurrentUser picks the top drawable of likesCount: the red heart when
                // true, the white one when false, which includes a missing project value.
                if(viewModelProjectDetailsDataLikedByCurrentUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.projectDetailsData.value.likedByCurrentUser ? @drawable/ic_like_red_big : @drawable/ic_like_white_big
                likesCountDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likesCount.getContext(), viewModelProjectDetailsDataLikedByCurrentUser ? R.drawable.ic_like_red_big : R.drawable.ic_like_white_big);
                // Counts are turned into text with String.valueOf, so a missing project shows "0"
                // for comments and views.
                viewModelProjectDetailsDataCommentsCountToString = java.lang.String.valueOf(viewModelProjectDetailsDataCommentsCount);
                viewModelProjectDetailsDataViewsCountToString = java.lang.String.valueOf(viewModelProjectDetailsDataViewsCount);

                // A null description or null list counts as length or size 0, so the dependent
                // dividers and labels are hidden instead of throwing. The likes text is likesCount
                // plus the size of the recent-liker list; for example, 5 likes and 2 recent likers
                // show "7".
                int viewModelProjectDetailsDataDescriptionLength = viewModelProjectDetailsDataDescription != null ? viewModelProjectDetailsDataDescription.length() : 0;
                int viewModelProjectDetailsDataSkillsSize = viewModelProjectDetailsDataSkills != null ? viewModelProjectDetailsDataSkills.size() : 0;
                int viewModelProjectDetailsDataRecentlyLikedUserSize = 0;
                if (viewModelProjectDetailsDataRecentlyLikedUser != null) {
                    viewModelProjectDetailsDataRecentlyLikedUserSize = viewModelProjectDetailsDataRecentlyLikedUser.size();
                }

                // hasFirstLiker matches recentlyLikedUserNotEmpty, but hasTwoLikers needs a size
                // of exactly 2. A size of 1 fills only the first avatar; a size of 3 also leaves
                // the second avatar URL null.
                descriptionNotEmpty = viewModelProjectDetailsDataDescriptionLength > 0;
                skillsNotEmpty = viewModelProjectDetailsDataSkillsSize > 0;
                recentlyLikedUserNotEmpty = viewModelProjectDetailsDataRecentlyLikedUserSize > 0;
                hasFirstLiker = viewModelProjectDetailsDataRecentlyLikedUserSize != 0;
                hasTwoLikers = viewModelProjectDetailsDataRecentlyLikedUserSize == 2;

                // Bit 0x1000 allows the read of index 0 below, so an empty list is never indexed.
                if(hasFirstLiker) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // Bit 0x400 allows the read of index 1 below, and only for a list of exactly two,
                // so that index always exists.
                if(hasTwoLikers) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read String.valueOf(viewModel.projectDetailsData.value.likesCount + viewModel.projectDetailsData.value.recentlyLikedUser.size())
                likesCountText = java.lang.String.valueOf(viewModelProjectDetailsDataLikesCount + viewModelProjectDetailsDataRecentlyLikedUserSize);
            }
        }

        // Reached only when the list is non-empty, so index 0 is present.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.projectDetailsData.value.recentlyLikedUser.get(0).userAvatar
            online.torterio.remote.projects.LikedUserResponse firstLiker = viewModelProjectDetailsDataRecentlyLikedUser != null ? getFromList(viewModelProjectDetailsDataRecentlyLikedUser, 0) : null;
            firstLikerAvatar = firstLiker != null ? firstLiker.getUserAvatar() : null;
        }
        // Reached only when the list has two entries, so index 1 is present.
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.projectDetailsData.value.recentlyLikedUser.get(1).userAvatar
            online.torterio.remote.projects.LikedUserResponse secondLiker = viewModelProjectDetailsDataRecentlyLikedUser != null ? getFromList(viewModelProjectDetailsDataRecentlyLikedUser, 1) : null;
            secondLikerAvatar = secondLiker != null ? secondLiker.getUserAvatar() : null;
        }

        // Liker URLs are resolved only when project data was re-read. A liker slot whose condition
        // is false gets a null URL.
        if ((dirtyFlags & 0x64L) != 0) {
            likerImage2Url = hasTwoLikers ? secondLikerAvatar : null;
            likerImage1Url = hasFirstLiker ? firstLikerAvatar : null;
        }
        // Author views are written only when the user group was recomputed, using the values
        // derived above.
        if ((dirtyFlags & 0x62L) != 0) {
            online.torterio.helper.GlideHelper.loadUserAvatar(this.authorImage, viewModelUserDataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelUserDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, viewModelUserDataExperienceToString);
            online.torterio.helper.ExtensionsKt.visible(this.subscribe, subscribeVisible);
            online.torterio.helper.ExtensionsKt.visible(this.unsubscribe, unsubscribeVisible);
        }
        // The four blocked-overlay views receive the blocked flag, and linerlayout receives its
        // negation. A null LiveData or value counts as not blocked.
        if ((dirtyFlags & 0x61L) != 0) {
            online.torterio.helper.ExtensionsKt.visible(this.blockedProjectEmoji, viewModelBlockedProjectDataGetValue);
            online.torterio.helper.ExtensionsKt.visible(this.blockedProjectReasonTv, viewModelBlockedProjectDataGetValue);
            online.torterio.helper.ExtensionsKt.visible(this.blockedProjectTv, viewModelBlockedProjectDataGetValue);
            online.torterio.helper.ExtensionsKt.visible(this.blockedView, viewModelBlockedProjectDataGetValue);
            online.torterio.helper.ExtensionsKt.visible(this.linerlayout, viewModelBlockedProjectDataGetValueNot);
        }
        // 0x50 is the full-refresh bit plus the challenge bit; the entity is passed to the nested
        // binding as its view model variable.
        if ((dirtyFlags & 0x50L) != 0) {
            this.challenge.setViewModel(challenge);
        }
        // Project detail views are written only when the project group was recomputed; likesCount
        // gets both its top drawable and its text.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, viewModelProjectDetailsDataCommentsCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelProjectDetailsDataDescription);
            online.torterio.helper.ExtensionsKt.visible(this.divider3, descriptionNotEmpty);
            online.torterio.helper.ExtensionsKt.visible(this.divider4, recentlyLikedUserNotEmpty);
            online.torterio.helper.GlideHelper.loadUserAvatar(this.likerImage1, likerImage1Url);
            online.torterio.helper.GlideHelper.loadUserAvatar(this.likerImage2, likerImage2Url);
            online.torterio.helper.ExtensionsKt.visible(this.likesCl, recentlyLikedUserNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.likesCount, likesCountDrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, likesCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelProjectDetailsDataName);
            online.torterio.helper.ExtensionsKt.visible(this.skillTv, skillsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsCount, viewModelProjectDetailsDataViewsCountToString);
        }
        // Runs the nested binding's pending work after this binding's own views, including the
        // challenge just handed to it.
        executeBindingsOn(this.challenge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

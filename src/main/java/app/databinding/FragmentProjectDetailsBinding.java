/*
 * Binds the project details screen's views to a ProfileStateHolder view model and a
 * ChallengeEntity item, tracking what changed in one bit mask, mDirtyFlags. Setting a variable, or
 * a change in one of five observed LiveData values reported through onFieldChange, sets a bit and
 * requests a rebind. executeBindings then takes and clears the mask, recomputes values, and writes
 * only the view groups whose bits are set. Two included bindings, info and commentMenu, are
 * invalidated, given the lifecycle owner and executed along with this binding. Two further
 * included layouts are bound by hand, with a check that each required child exists.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import androidx.databinding.ViewDataBinding;
import app.core.PolymorphicHolder;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.challenge.entity.ChallengeEntity;
import app.holder.DataHolder;
import online.torterio.helper.GlideHelper;
import app.projects.model.ProjectStatus;
import app.model.profile.UserEntity;
import app.projects.details.ProfileStateHolder;
import app.projects.model.ProjectDetailsEntity;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.CommentInputView;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.remote.projects.LikedUserResponse;

/**
 * Bits in mDirtyFlags: 0x1 observed field 0, 0x2 likes, 0x4 author, 0x8 project, 0x10 comments
 * count, 0x20 state LiveData, 0x40 menuHolder, 0x80 view model, 0x100 full rebind. Bits from 0x200
 * upward only record which way a condition went during one executeBindings pass.
 */
public final class FragmentProjectDetailsBinding extends ProjectDetailBinding {
    /**
     * The layout at binding slot 0 includes the comments action bar into slot 29, and the one at
     * slot 10 includes the challenge card into slot 28; 47 is the total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(47);
    /**
     * Maps plain view IDs to binding slots 26 to 46, so that mapBindings also collects views that
     * carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] commentsActionBarNames = {"view_project_details_comments_action_bar"};
        includes.setIncludes(0, commentsActionBarNames, new int[] {29}, new int[] {R.layout.view_project_details_comments_action_bar});
        String[] challengeCardNames = {"item_challenge_in_project"};
        includes.setIncludes(10, challengeCardNames, new int[] {28}, new int[] {R.layout.item_challenge_in_project});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usersByMentionView, 26);
        sViewsWithIds.put(R.id.projectDeletedView, 27);
        sViewsWithIds.put(R.id.projectDetailsMl, 30);
        sViewsWithIds.put(R.id.vpProjectDetails, 31);
        sViewsWithIds.put(R.id.appBar, 32);
        sViewsWithIds.put(R.id.share, 33);
        sViewsWithIds.put(R.id.mediaCountTv, 34);
        sViewsWithIds.put(R.id.expandBtn, 35);
        sViewsWithIds.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.addedFileView, 37);
        sViewsWithIds.put(R.id.mimeType, 38);
        sViewsWithIds.put(R.id.fileName, 39);
        sViewsWithIds.put(R.id.fileSize, 40);
        sViewsWithIds.put(R.id.downloadIcon, 41);
        sViewsWithIds.put(R.id.likesTv, 42);
        sViewsWithIds.put(R.id.skillsRv, 43);
        sViewsWithIds.put(R.id.commentsTv, 44);
        sViewsWithIds.put(R.id.commentsRv, 45);
        sViewsWithIds.put(R.id.inputView, 46);
    }

    public FragmentProjectDetailsBinding(@androidx.annotation.NonNull View view) {
        // mapBindings walks the view tree once and fills a 47-slot array using layout tags, the
        // include description and sViewsWithIds; the private constructor then casts each slot to
        // its field's type.
        this(view, mapBindings(null, view, 47, includes, sViewsWithIds));
    }

    private FragmentProjectDetailsBinding(View view, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; a
        // mismatched slot throws a ClassCastException or binds a field to the wrong view.
        super(null, view, (ConstraintLayout) bindings[37]
            , (AppBarView) bindings[32]
            , (CircleImageView) bindings[21]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (SelectableItemBase) bindings[29]
            , (ChallengeCardBinding) bindings[28]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[45]
            , (TextView) bindings[44]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (DotsIndicator) bindings[1]
            , (ImageView) bindings[41]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (ImageButton) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (CommentInputView) bindings[46]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[16]
            , (CircleImageView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[42]
            , (ImageButton) bindings[6]
            , (TextView) bindings[34]
            , (TextView) bindings[38]
            , (TextView) bindings[11]
            , bindProjectDeletedView(bindings[27])
            , (MotionLayout) bindings[30]
            , (NestedScrollView) bindings[36]
            , (ImageView) bindings[33]
            , (RecyclerView) bindings[43]
            , (MaterialButton) bindings[24]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[25]
            , (ImageView) bindings[23]
            , bindUsersByMentionView(bindings[26])
            , (TextView) bindings[3]
            , (ImageButton) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (ViewPager2) bindings[31]
            , (TextView) bindings[20]
            );
        // Clears the layout tags by which mapBindings found these bound views.
        this.avatarImage.setTag(null);
        this.name.setTag(null);
        this.infoContainer.setTag(null);
        this.buttonsLl.setTag(null);
        // The included bindings are registered as contained bindings, so their rebind requests go
        // through this binding; the null checks cover an include whose slot was empty.
        if (this.info != null) {
            setContainedBinding(this.info);
        }
        if (this.commentMenu != null) {
            setContainedBinding(this.commentMenu);
        }
        this.text.setTag(null);
        this.participants.setTag(null);
        this.description.setTag(null);
        this.dotsIndicator.setTag(null);
        this.descriptionImage.setTag(null);
        this.descriptionTitle.setTag(null);
        this.teacher.setTag(null);
        this.imageView.setTag(null);
        this.secondaryImage.setTag(null);
        this.detailsContainer.setTag(null);
        this.views.setTag(null);
        this.moreButton.setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        this.titleText.setTag(null);
        this.subscribe.setTag(null);
        this.captionText.setTag(null);
        this.actionButton.setTag(null);
        this.previewImage.setTag(null);
        this.authorName.setTag(null);
        this.soundButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.footerText.setTag(null);
        // These views are looked up by ID anywhere under the root and stay null if no view has
        // that ID.
        this.rootLayout = view.findViewById(R.id.rootLayout);
        this.overlayLayout = view.findViewById(R.id.overlayLayout);
        this.volumeExpandLl = view.findViewById(R.id.volumeExpandLl);
        this.likeButton = view.findViewById(R.id.likeButton);
        this.commentsButton = view.findViewById(R.id.commentsButton);
        // shareButton reuses the view in slot 33, the one mapped from R.id.share.
        this.shareButton = (ImageView) bindings[33];
        this.authorLayout = view.findViewById(R.id.authorLayout);
        this.volumeButton = view.findViewById(R.id.volumeButton);
        // expandButton is the same view as menuButton and is not looked up on its own.
        this.expandButton = this.menuButton;
        this.markedIcon = view.findViewById(R.id.markedIcon);
        this.unsubscribe = view.findViewById(R.id.unsubscribe);
        this.dotsMedia = view.findViewById(R.id.dotsMedia);
        // Stores this binding on its root view under R.id.dataBinding, so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    // Binds the included "project deleted" layout; every child view is required.
    private static DataHolder bindProjectDeletedView(Object bound) {
        // An empty slot yields a null holder instead of an exception.
        if (bound == null) {
            return null;
        }
        View root = (View) bound;
        // id always names the child about to be looked up, so a failed lookup reports that child;
        // for example, a missing subtitle leaves id at R.id.subtitle.
        int id = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.backBtnBig;
            MaterialButton backBtnBig = (MaterialButton) ViewBindings.findChildViewById(root, R.id.backBtnBig);
            if (backBtnBig != null) {
                id = R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle);
                if (subtitle != null) {
                    id = R.id.tRexImage;
                    ImageView tRexImage = (ImageView) ViewBindings.findChildViewById(root, R.id.tRexImage);
                    if (tRexImage != null) {
                        id = R.id.text;
                        TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.text);
                        if (text != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                            if (title != null) {
                                // Reached only when all six children were found.
                                return new DataHolder((ConstraintLayout) root, backBtn, backBtnBig, subtitle,
                                        tRexImage, text, title, 8);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the ID into its resource name
        // for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included mention suggestions layout; every child view is required.
    private static PolymorphicHolder bindUsersByMentionView(Object bound) {
        if (bound == null) {
            return null;
        }
        View root = (View) bound;
        RecyclerView usersByMentionRv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.usersByMentionRv);
        // id ends up naming whichever lookup failed: usersByMentionRv if the list is missing,
        // otherwise view2.
        int id;
        if (usersByMentionRv != null) {
            View divider = ViewBindings.findChildViewById(root, R.id.view2);
            if (divider != null) {
                return new PolymorphicHolder((ConstraintLayout) root, usersByMentionRv, divider, 21);
            }
            id = R.id.view2;
        } else {
            id = R.id.usersByMentionRv;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every group mask in executeBindings
                // contains 0x100, so all view groups are recomputed.
                mDirtyFlags = 256L;
        }
        // The included bindings keep their own flags apart from mDirtyFlags, so they are
        // invalidated separately.
        info.invalidateAll();
        commentMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if there are dirty bits here or in either included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (commentMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Variable ID 2 is the menuHolder item and 17 is the view model; any other ID returns
        // false to report that this layout has no such variable.
        if (2 == variableId) {
            this.menuHolder = (ChallengeEntity) variable;
            synchronized(this) {
                // 0x40 is matched only by the 0x140 mask, so only the info.setItem step reruns.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            if (17 != variableId) {
                return false;
            }
            // setViewModel sets its own dirty bit and requests the rebind.
            setViewModel((ProfileStateHolder) variable);
        }
        return true;
    }

    /**
     * Sets 0x80, which is in every group mask except 0x140 and 0x100, so every value derived from
     * the view model is recomputed and each LiveData registration is renewed.
     */
    public final void setViewModel(@androidx.annotation.Nullable ProfileStateHolder ViewModel) {
        this.profileState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included bindings observe their LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        commentMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 1 likes, 2 author, 3
        // project, 4 comments, 5 state. A true result means the binding has become dirty.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                // Only fieldId 0, a change of the whole value, sets a bit here and in the five
                // handlers below; any other field ID reports no change.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeViewModelLikes(fieldId);
            case 2 :
                return onChangeViewModelAuthor(fieldId);
            case 3 :
                return onChangeViewModelProject(fieldId);
            case 4 :
                return onChangeViewModelCommentsCount(fieldId);
            case 5 :
                return onChangeViewModelFlag(fieldId);
        }
        return false;
    }

    /**
     * 0x10 selects the comments-count group, mask 0x198.
     */
    public final boolean onChangeViewModelCommentsCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 selects the likes group, mask 0x18a, which also covers the three liker avatars.
     */
    public final boolean onChangeViewModelLikes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 is in the likes, project and comments masks, because all three groups read the loaded
     * project.
     */
    public final boolean onChangeViewModelProject(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 selects only the buttons row visibility, mask 0x1a0.
     */
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 selects the author group, mask 0x184.
     */
    public final boolean onChangeViewModelAuthor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being written sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once; the rest of the pass uses these locals.
        ChallengeEntity item = this.menuHolder;
        ProfileStateHolder viewModel = this.profileState;
        List likedUsers;
        boolean hasFirstLiker;
        boolean hasSecondLiker;
        boolean hasThirdLiker;
        String authorAvatarUrl;
        String authorName;
        String description;
        String commentsCount;
        boolean tabsVisible;
        String subtitle;
        boolean hasBadge;
        String title;
        String counterString;
        String likesCount;
        boolean followVisible;
        boolean unfollowVisible;
        boolean itemsVisible;
        boolean actionVisible;
        Drawable soundIcon;
        Drawable likeIcon;

        // 0x1be covers every view-model bit plus full rebind. When none of them is set, the else
        // branch nulls all derived values, and only the menuHolder step can still run.
        if ((dirtyFlags & 0x1beL) != 0) {
            // isSoundOn is a plain getter and is not observed, so the sound icon is refreshed only
            // when the view model is set or on a full rebind (0x180).
            long soundFlags = dirtyFlags & 0x180L;
            if (soundFlags != 0) {
                boolean soundOn;
                if (viewModel != null) {
                    soundOn = viewModel.isSoundOn();
                } else {
                    soundOn = false;
                }
                if (soundFlags != 0) {
                    dirtyFlags |= soundOn ? 0x40000L : 0x20000L;
                }
                // A missing view model counts as sound off and gives the off icon.
                soundIcon = AppCompatResources.getDrawable(this.soundButton.getContext(),
                        soundOn ? R.drawable.ic_sound_on_without_background
                        : R.drawable.ic_sound_off_without_background);
            } else {
                soundIcon = null;
            }

            // 0x18a adds the likes bit 0x2 and the project bit 0x8 to the view model and
            // full-rebind bits.
            long likesFlags = dirtyFlags & 0x18aL;
            if (likesFlags != 0) {
                androidx.lifecycle.LiveData viewModelLikes;
                if (viewModel != null) {
                    viewModelLikes = viewModel.getLikesLiveData();
                } else {
                    viewModelLikes = null;
                }
                // Observes the likes LiveData under index 1, so a new list comes back as
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelLikes);
                // The likers come from the likes LiveData; the like flag and count from the loaded
                // project.
                ProjectDetailsEntity likedProject = viewModel != null ? viewModel.getProjectLiveData().getValue() : null;
                boolean liked;
                int likesCountValue;
                likedUsers = viewModelLikes != null ? (List) viewModelLikes.getValue() : null;
                if (likedProject != null) {
                    liked = likedProject.likedByCurrentUser;
                    likesCountValue = likedProject.likesCount;
                } else {
                    likesCountValue = 0;
                    liked = false;
                }
                if (likesFlags != 0) {
                    dirtyFlags |= liked ? 0x4000L : 0x2000L;
                }
                int likedUsersSize;
                if (likedUsers != null) {
                    likedUsersSize = likedUsers.size();
                } else {
                    likedUsersSize = 0;
                }
                // Example: a project liked by the current user with likesCount 12 gives the red
                // icon and the text "12"; with no project, the plain icon and "0" are shown.
                likeIcon = AppCompatResources.getDrawable(this.views.getContext(),
                        liked ? R.drawable.ic_like_stable_red_big : R.drawable.ic_like_stable_big);
                likesCount = String.valueOf(likesCountValue);
                // Three flags gate the three avatar slots. With 2 likers, first and second are
                // true and third is false, so bits 0x400, 0x10000 and 0x800 are set below.
                hasFirstLiker = likedUsersSize != 0;
                hasSecondLiker = likedUsersSize > 1;
                hasThirdLiker = likedUsersSize > 2;
                // These bits later decide which list positions are read, so get(1) and get(2) run
                // only when the list is long enough.
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (hasFirstLiker) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (hasSecondLiker) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (hasThirdLiker) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                likedUsers = null;
                likesCount = null;
                hasThirdLiker = false;
                likeIcon = null;
                hasFirstLiker = false;
                hasSecondLiker = false;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData viewModelAuthor;
                boolean ownProject;
                if (viewModel != null) {
                    viewModelAuthor = viewModel.getUserLiveData();
                    // isMyProject is read directly and not observed, so a change in it reaches the
                    // views only when this group reruns.
                    ownProject = viewModel.isMyProject();
                } else {
                    viewModelAuthor = null;
                    ownProject = false;
                }
                // Index 2 observes the author LiveData, so a new author value reruns this group.
                updateLiveDataRegistration(2, viewModelAuthor);
                UserEntity author;
                if (viewModelAuthor != null) {
                    author = (UserEntity) viewModelAuthor.getValue();
                } else {
                    author = null;
                }
                boolean notOwnProject = !ownProject;
                boolean followed;
                if (author != null) {
                    authorAvatarUrl = author.avatarUrl;
                    followed = author.subscription;
                    authorName = author.userName;
                } else {
                    followed = false;
                    authorName = null;
                    authorAvatarUrl = null;
                }
                // Follow and unfollow are exclusive, and both are hidden on the user's own
                // project. Not own and followed shows only actionButton; not own and not followed
                // shows only subscribe.
                unfollowVisible = notOwnProject & followed;
                followVisible = notOwnProject & !followed;
            } else {
                followVisible = false;
                authorName = null;
                authorAvatarUrl = null;
                unfollowVisible = false;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData viewModelProject;
                if (viewModel != null) {
                    viewModelProject = viewModel.getProjectLiveData();
                } else {
                    viewModelProject = null;
                }
                // Index 3 observes the project LiveData. Its changes set 0x8, which also reruns
                // the likes and comments groups that read the same value.
                updateLiveDataRegistration(3, viewModelProject);
                ProjectDetailsEntity project;
                if (viewModelProject != null) {
                    project = (ProjectDetailsEntity) viewModelProject.getValue();
                } else {
                    project = null;
                }
                int counter;
                ProjectStatus status;
                boolean actionAvailable;
                List items;
                // Without a project, every text is null, the counter is 0, and both the skills
                // container and moreButton are hidden.
                if (project != null) {
                    description = project.description;
                    hasBadge = project.marked;
                    subtitle = project.challengeName;
                    items = project.skills;
                    status = project.status;
                    title = project.name;
                    actionAvailable = project.isEditable;
                    counter = project.viewsCount;
                } else {
                    status = null;
                    items = null;
                    description = null;
                    counter = 0;
                    subtitle = null;
                    actionAvailable = false;
                    hasBadge = false;
                    title = null;
                }
                int itemsSize;
                if (items != null) {
                    itemsSize = items.size();
                } else {
                    itemsSize = 0;
                }
                // A null status counts as not blocked.
                boolean notBlocked = status != ProjectStatus.BLOCKED;
                counterString = String.valueOf(counter);
                itemsVisible = itemsSize > 0;
                // moreButton shows only for an editable project that is not BLOCKED; for example,
                // isEditable true with status BLOCKED hides it.
                actionVisible = actionAvailable & notBlocked;
            } else {
                actionVisible = false;
                itemsVisible = false;
                counterString = null;
                description = null;
                subtitle = null;
                hasBadge = false;
                title = null;
            }

            if ((dirtyFlags & 0x198L) != 0) {
                androidx.lifecycle.LiveData viewModelCommentsCount;
                if (viewModel != null) {
                    viewModelCommentsCount = viewModel.getCommentsLiveData();
                } else {
                    viewModelCommentsCount = null;
                }
                // Index 4 registers the comments LiveData, so a change to it reruns this group.
                updateLiveDataRegistration(4, viewModelCommentsCount);
                // The loaded project's count, re-read whenever the comments or the project change.
                ProjectDetailsEntity commentedProject = viewModel != null ? viewModel.getProjectLiveData().getValue() : null;
                // With no loaded project the text is "0".
                commentsCount = String.valueOf(commentedProject != null ? commentedProject.commentsCount : 0);
            } else {
                commentsCount = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData viewModelTabsVisible;
                if (viewModel != null) {
                    viewModelTabsVisible = viewModel.getStateLiveData();
                } else {
                    viewModelTabsVisible = null;
                }
                // Index 5 observes the state LiveData that drives the buttons row.
                updateLiveDataRegistration(5, viewModelTabsVisible);
                // Only a value equal to Boolean.TRUE shows the row; null or false hides it.
                tabsVisible = viewModelTabsVisible != null && Boolean.TRUE.equals(viewModelTabsVisible.getValue());
            } else {
                tabsVisible = false;
            }
        } else {
            commentsCount = null;
            authorName = null;
            tabsVisible = false;
            itemsVisible = false;
            authorAvatarUrl = null;
            description = null;
            likedUsers = null;
            unfollowVisible = false;
            actionVisible = false;
            followVisible = false;
            hasFirstLiker = false;
            hasThirdLiker = false;
            hasSecondLiker = false;
            soundIcon = null;
            likesCount = null;
            likeIcon = null;
            counterString = null;
            hasBadge = false;
            subtitle = null;
            title = null;
        }

        String secondLikerAvatarUrl;
        // The 0x10000 bit is set above only when hasSecondLiker is true, that is with at least two
        // likers, so get(1) is in range.
        if ((dirtyFlags & 0x10000L) != 0) {
            LikedUserResponse likedUser;
            if (likedUsers != null) {
                likedUser = (LikedUserResponse) likedUsers.get(1);
            } else {
                likedUser = null;
            }
            if (likedUser != null) {
                secondLikerAvatarUrl = likedUser.getUserAvatar();
            } else {
                secondLikerAvatarUrl = null;
            }
        } else {
            secondLikerAvatarUrl = null;
        }
        String firstLikerAvatarUrl;
        // The 0x400 bit requires at least one liker, so get(0) is in range.
        if ((dirtyFlags & 0x400L) != 0) {
            LikedUserResponse likedUser;
            if (likedUsers != null) {
                likedUser = (LikedUserResponse) likedUsers.get(0);
            } else {
                likedUser = null;
            }
            if (likedUser != null) {
                firstLikerAvatarUrl = likedUser.getUserAvatar();
            } else {
                firstLikerAvatarUrl = null;
            }
        } else {
            firstLikerAvatarUrl = null;
        }
        String thirdLikerAvatarUrl;
        // The 0x1000 bit requires at least three likers, so get(2) is in range.
        if ((dirtyFlags & 0x1000L) != 0) {
            LikedUserResponse likedUser;
            if (likedUsers != null) {
                likedUser = (LikedUserResponse) likedUsers.get(2);
            } else {
                likedUser = null;
            }
            if (likedUser != null) {
                thirdLikerAvatarUrl = likedUser.getUserAvatar();
            } else {
                thirdLikerAvatarUrl = null;
            }
        } else {
            thirdLikerAvatarUrl = null;
        }

        // The same likes mask gates applying the liker avatars, the like icon and the count.
        long likesChanged = dirtyFlags & 0x18aL;
        String shownSecondLikerAvatarUrl;
        if (likesChanged != 0) {
            // Any slot beyond the list's size is passed a null URL.
            if (!hasFirstLiker) {
                firstLikerAvatarUrl = null;
            }
            if (!hasThirdLiker) {
                thirdLikerAvatarUrl = null;
            }
            shownSecondLikerAvatarUrl = hasSecondLiker ? secondLikerAvatarUrl : null;
        } else {
            thirdLikerAvatarUrl = null;
            firstLikerAvatarUrl = null;
            shownSecondLikerAvatarUrl = null;
        }

        // Each block below writes one group's views only when its mask matched, so a likes change
        // leaves the author and project views untouched.
        if ((dirtyFlags & 0x184L) != 0) {
            GlideHelper.loadUserAvatar(this.avatarImage, authorAvatarUrl);
            TextViewBindingAdapter.setText(this.name, authorName);
            // subscribe is the follow control and actionButton the unfollow control.
            ExtensionsKt.visible(this.subscribe, followVisible);
            ExtensionsKt.visible(this.actionButton, unfollowVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ExtensionsKt.visible(this.buttonsLl, tabsVisible);
        }
        // info receives the item on a menuHolder change or a full rebind, not on view-model
        // changes.
        if ((dirtyFlags & 0x140L) != 0) {
            this.info.setItem(item);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // The text view receives the comments count.
            TextViewBindingAdapter.setText(this.text, commentsCount);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.description, description);
            ExtensionsKt.visible(this.detailsContainer, itemsVisible);
            ExtensionsKt.visible(this.moreButton, actionVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.captionText, subtitle);
            ExtensionsKt.visible(this.previewImage, hasBadge);
            // The view in field authorName receives the views counter text.
            TextViewBindingAdapter.setText(this.authorName, counterString);
        }
        // Only on a full rebind are these five views hidden; nothing in this binding makes them
        // visible again.
        if ((dirtyFlags & 0x100L) != 0) {
            ExtensionsKt.visible(this.dotsIndicator, false);
            ExtensionsKt.visible(this.descriptionImage, false);
            ExtensionsKt.visible(this.descriptionTitle, false);
            ExtensionsKt.visible(this.actionsLayout, false);
            ExtensionsKt.visible(this.footerText, false);
        }
        if (likesChanged != 0) {
            // teacher, imageView and secondaryImage show the first, second and third likers'
            // avatars, in that order.
            GlideHelper.loadUserAvatar(this.teacher, firstLikerAvatarUrl);
            GlideHelper.loadUserAvatar(this.imageView, shownSecondLikerAvatarUrl);
            GlideHelper.loadUserAvatar(this.secondaryImage, thirdLikerAvatarUrl);
            TextView view = this.views;
            if (likeIcon != null) {
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first; a null icon leaves the top slot empty.
                likeIcon.setBounds(0, 0, likeIcon.getIntrinsicWidth(), likeIcon.getIntrinsicHeight());
            }
            // Replace only the top compound drawable, keeping the others.
            Drawable[] compoundDrawables = view.getCompoundDrawables();
            view.setCompoundDrawables(compoundDrawables[0], likeIcon, compoundDrawables[2], compoundDrawables[3]);
            TextViewBindingAdapter.setText(this.views, likesCount);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.soundButton.setImageDrawable(soundIcon);
        }
        // Runs the included bindings' pending work after this binding's own views are written.
        executeBindingsOn(this.info);
        executeBindingsOn(this.commentMenu);
    }
}

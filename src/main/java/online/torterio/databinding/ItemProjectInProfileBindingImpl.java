/*
 * Fills the profile project card from a ProjectEntity: name, author, experience, counts, like
 * state and moderation status become text, images and visibility. setViewModel records the entity
 * and raises a dirty flag. Later, executeBindings copies and clears the flags under the object
 * lock and writes every bound view in one pass. Bit 0x1 marks a new entity and 0x2 a full
 * invalidation, and either one triggers the same complete refresh. Bits 0x4 to 0x20 only note
 * which like and approval branch the pass took. The constructor ends with invalidateAll, so the
 * views are filled on the first rebind even before an entity is set.
 */
package online.torterio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.projects.ProjectEntity;
import online.torterio.helper.ExtensionsKt;
import online.torterio.helper.GlideHelper;

public class ItemProjectInProfileBindingImpl extends ItemProjectInProfileBinding {

    /**
     * This card includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag, mapped to their slots in the bindings array.
     * Slots 14 to 17 follow the expression-bound slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockedProjectBackground, 14);
        sViewsWithIds.put(R.id.userAvatarCv, 15);
        sViewsWithIds.put(R.id.commentImage, 16);
        sViewsWithIds.put(R.id.share, 17);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Along with the root card, the unnamed views at slots 2 and 5 are shown only for blocked
     * projects. They have no public field, so only this class reaches them.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the root once and fills an array of 18 slots, one per bound or id-carrying
     * view.
     */
    public ItemProjectInProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with mapBindings, since each cast picks the view for one base-class
     * field: for example, slot 4 becomes blockedProjectReasonTv and slot 16 becomes commentImage.
     */
    private ItemProjectInProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (ImageView) bindings[17]
            , (MaterialCardView) bindings[15]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, leaving the
        // views' tags free.
        this.blockedProjectReasonTv.setTag(null);
        this.blockedProjectTv.setTag(null);
        this.commentsCount.setTag(null);
        this.experience.setTag(null);
        this.likeImage.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.projectImage.setTag(null);
        this.projectName.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userName.setTag(null);
        this.waitingModerationTv.setTag(null);
        // Links the root to this binding so it can be found again from the view. invalidateAll
        // then schedules the first fill.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them. A pending 0x1 is absorbed because both
     * bits trigger the same full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind while any bit is set, including the all-ones start value before the
     * constructor calls invalidateAll.
     */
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
     * Only variable id 6, the view model, is accepted; any other id returns false so a generic
     * caller can tell it was ignored. A value that is not a ProjectEntity throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ProjectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is raised, so the pass that flag triggers reads the new
     * value. Property 6 is announced to listeners before the rebind is requested.
     */
    public void setViewModel(@Nullable ProjectEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked (local field count 0). Edits inside
     * an entity that is already bound show only after another setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setViewModel that arrives
        // during this pass raises a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once, so every view in this pass reflects the same object.
        ProjectEntity viewModel = mViewModel;
        // These defaults stay in place when the entity is null: counts 0, strings null, not liked,
        // status null.
        int viewModelLikesCount = 0;
        int viewModelAuthorExperience = 0;
        String viewModelAuthorAvatarUrl = null;
        int viewModelCommentsCount = 0;
        Integer viewModelStatus = null;
        String viewModelAuthorUserName = null;
        String viewModelName = null;
        boolean viewModelLikedByCurrentUser = false;
        String viewModelLikesCountString = null;
        String viewModelAuthorExperienceString = null;
        String viewModelCommentsCountString = null;
        Drawable likeDrawable = null;
        int status = 0;
        boolean isBlocked = false;
        boolean isNotApproved = false;
        boolean isWaitingModeration = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, the counts show "0", the name and user fields receive null
                // text, and the status unboxes to 0.
                if (viewModel != null) {
                    viewModelLikesCount = viewModel.getLikesCount();
                    viewModelAuthorExperience = viewModel.getAuthorExperience();
                    viewModelAuthorAvatarUrl = viewModel.getAuthorAvatarUrl();
                    viewModelCommentsCount = viewModel.getCommentsCount();
                    viewModelStatus = viewModel.getStatus();
                    viewModelAuthorUserName = viewModel.getAuthorUserName();
                    viewModelName = viewModel.getName();
                    viewModelLikedByCurrentUser = viewModel.getLikedByCurrentUser();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // Records the like branch in the local flag copy only; mDirtyFlags is not
                    // touched here.
                    if(viewModelLikedByCurrentUser) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // Counts become plain decimal text: 1200 likes shows as "1200", with no
                    // grouping.
                    viewModelLikesCountString = String.valueOf(viewModelLikesCount);
                    viewModelAuthorExperienceString = String.valueOf(viewModelAuthorExperience);
                    viewModelCommentsCountString = String.valueOf(viewModelCommentsCount);
                    // safeUnbox turns a null status into 0, which the tests below treat as
                    // awaiting moderation.
                    status = ViewDataBinding.safeUnbox(viewModelStatus);
                    // The drawable is resolved through AppCompatResources with likeImage's
                    // context: ic_like_red when liked, ic_like_grey otherwise.
                    likeDrawable = AppCompatResources.getDrawable(likeImage.getContext(), viewModelLikedByCurrentUser ? R.drawable.ic_like_red : R.drawable.ic_like_grey);
                    // Worked cases: status 2 gives isBlocked true and isNotApproved true; status 1
                    // gives both false; status 0 or 3 gives isBlocked false and isNotApproved
                    // true.
                    isBlocked = status == 2;
                    isNotApproved = status != 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isNotApproved) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

        }

        // Bit 0x20 was set above exactly when isNotApproved holds. With status 0 the notice shows;
        // with status 2 it is hidden while the blocked views show.
        if ((dirtyFlags & 0x3L) != 0) {
            // awaiting moderation: neither approved (1) nor blocked (2)
            isWaitingModeration = isNotApproved && (dirtyFlags & 0x20L) != 0 && status != 2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // isBlocked drives four views: the two blocked labels here and the unnamed views
                // at slots 2 and 5 below.
                ExtensionsKt.visible(this.blockedProjectReasonTv, isBlocked);
                ExtensionsKt.visible(this.blockedProjectTv, isBlocked);
            TextViewBindingAdapter.setText(this.commentsCount, viewModelCommentsCountString);
            TextViewBindingAdapter.setText(this.experience, viewModelAuthorExperienceString);
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeDrawable);
            TextViewBindingAdapter.setText(this.likesCount, viewModelLikesCountString);
                ExtensionsKt.visible(this.mboundView2, isBlocked);
                ExtensionsKt.visible(this.mboundView5, isBlocked);
                // Receives the whole entity, which may be null, rather than a single field.
                GlideHelper.loadProjectImage(this.projectImage, viewModel);
            TextViewBindingAdapter.setText(this.projectName, viewModelName);
                // The avatar URL is null when the entity is null and is passed on unchanged.
                GlideHelper.loadUserAvatar(this.userAvatarIv, viewModelAuthorAvatarUrl);
            TextViewBindingAdapter.setText(this.userName, viewModelAuthorUserName);
                ExtensionsKt.visible(this.waitingModerationTv, isWaitingModeration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a ProjectEntity to the project card layout. The constructor locates eighteen view slots
 * and schedules a first bind. setViewModel stores the entity and marks it dirty, and
 * executeBindings later reads the entity's fields and writes them into the views. Dirty bits in
 * mDirtyFlags link the setters, invalidateAll, hasPendingBindings and executeBindings, and each of
 * these methods touches the bits only inside synchronized(this). Text fields and counters go to
 * text setters and image loaders, the liked flag picks a red or grey like icon, and the status
 * value decides which moderation views the visible helper gets true for.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemProjectInProfileProjectsBindingImpl extends ItemProjectInProfileProjectsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views that no expression in executeBindings touches to slots 14 to
     * 17 of the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blockedProjectBackground, 14);
        sViewsWithIds.put(R.id.userAvatarCv, 15);
        sViewsWithIds.put(R.id.commentImage, 16);
        sViewsWithIds.put(R.id.moreButton, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView2 and mboundView5 have no handle in the parent, so they are kept only here.
     * executeBindings drives both with the status == 2 result.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProjectInProfileProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count. Indices 14 to 17 come from sViewsWithIds, and 0 to 13 hold the
        // root and the other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemProjectInProfileProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange observing nothing. The casts
        // follow the parent constructor's parameter order, so bindings[14] becomes its first view
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapBindings has located the bound views, their tags are cleared. mboundView0, 2 and
        // 5 are first taken from bindings because the parent holds no reference to them.
        this.blockedProjectReasonTv.setTag(null);
        this.blockedProjectTv.setTag(null);
        this.commentsCount.setTag(null);
        this.experience.setTag(null);
        this.likeImage.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.projectImage.setTag(null);
        this.projectName.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userName.setTag(null);
        this.waitingModerationTv.setTag(null);
        // setRootTag registers this binding on root. invalidateAll then schedules a full bind, so
        // the views get filled even if setViewModel is never called; in that case they show the
        // null-entity defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask that executeBindings
                // tests, so a full rebind recomputes every view just as a new viewModel does, and
                // it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a generic caller learns that this layout has no such
        // variable. For id 6, a value that is not a ProjectEntity throws ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((online.torterio.data.projects.ProjectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.data.projects.ProjectEntity ViewModel) {
        // The entity is stored before bit 0x1 is set, so the pass that requestRebind schedules
        // reads it. notifyPropertyChanged(6) informs listeners of the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setViewModel call made
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable likeImageAndroidGraphicsDrawableDrawableNullLikeImageLikeImageAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableRedAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableGrey = null;
        java.lang.String viewModelLikesCountJavaLangObject = null;
        // The field is read once, so every view in this pass reflects the same entity.
        online.torterio.data.projects.ProjectEntity viewModel = mViewModel;
        java.lang.Integer viewModelStatus = null;
        java.lang.String viewModelAuthorUserName = null;
        java.lang.String viewModelAuthorExperienceJavaLangObject = null;
        java.lang.String viewModelCommentsCountJavaLangObject = null;
        java.lang.String viewModelName = null;
        boolean viewModelLikedByCurrentUser = false;
        boolean viewModelStatusInt2 = false;
        int viewModelLikesCount = 0;
        int viewModelAuthorExperience = 0;
        java.lang.String viewModelAuthorAvatarUrl = null;
        int viewModelCommentsCount = 0;
        int viewModelStatusJavaLangObjectNull = 0;
        boolean viewModelStatusInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity each local keeps its default: counters render as "0", the
                // names and avatar URL stay null, the icon is grey, and safeUnbox turns the null
                // status into 0.
                if (viewModel != null) {
                    // read viewModel.likesCount
                    viewModelLikesCount = viewModel.getLikesCount();
                    // read viewModel.authorExperience
                    viewModelAuthorExperience = viewModel.getAuthorExperience();
                    // read viewModel.authorAvatarUrl
                    viewModelAuthorAvatarUrl = viewModel.getAuthorAvatarUrl();
                    // read viewModel.commentsCount
                    viewModelCommentsCount = viewModel.getCommentsCount();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.authorUserName
                    viewModelAuthorUserName = viewModel.getAuthorUserName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.likedByCurrentUser
                    viewModelLikedByCurrentUser = viewModel.getLikedByCurrentUser();
                }


                // read String.valueOf(viewModel.likesCount)
                viewModelLikesCountJavaLangObject = java.lang.String.valueOf(viewModelLikesCount);
                // read String.valueOf(viewModel.authorExperience)
                viewModelAuthorExperienceJavaLangObject = java.lang.String.valueOf(viewModelAuthorExperience);
                // read String.valueOf(viewModel.commentsCount)
                viewModelCommentsCountJavaLangObject = java.lang.String.valueOf(viewModelCommentsCount);


                // read ViewDataBinding.safeUnbox(viewModel.status)
                viewModelStatusJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLikedByCurrentUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewDataBinding.safeUnbox(viewModel.status)) == (2)
                viewModelStatusInt2 = ((viewModelStatusJavaLangObjectNull) == (2));
                // read viewModel.likedByCurrentUser ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey)
                likeImageAndroidGraphicsDrawableDrawableNullLikeImageLikeImageAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableRedAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableGrey = (viewModelLikedByCurrentUser) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey));
                // read (ViewDataBinding.safeUnbox(viewModel.status)) == (0)
                viewModelStatusInt0 = ((viewModelStatusJavaLangObjectNull) == (0));
        }
        // Example: status 2 passes true to the visible helper for blockedProjectReasonTv,
        // blockedProjectTv, mboundView2 and mboundView5, and false for waitingModerationTv. Status
        // 0 or null reverses that. Any other value, such as 1, passes false to all five. A
        // likesCount of 12 becomes the text "12".
        if ((dirtyFlags & 0x3L) != 0) {

            online.torterio.helper.ExtensionsKt.visible(this.blockedProjectReasonTv, viewModelStatusInt2);
            online.torterio.helper.ExtensionsKt.visible(this.blockedProjectTv, viewModelStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, viewModelCommentsCountJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, viewModelAuthorExperienceJavaLangObject);
            // The drawable was resolved with likeImage's own context through AppCompatResources:
            // red when likedByCurrentUser is true, grey otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeImageAndroidGraphicsDrawableDrawableNullLikeImageLikeImageAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableRedAndroidGraphicsDrawableDrawableLikeImageAndroidGraphicsDrawableDrawableGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, viewModelLikesCountJavaLangObject);
            online.torterio.helper.ExtensionsKt.visible(this.mboundView2, viewModelStatusInt2);
            online.torterio.helper.ExtensionsKt.visible(this.mboundView5, viewModelStatusInt2);
            // This loader receives the whole entity, possibly null, rather than a single URL
            // field.
            online.torterio.helper.GlideHelper.loadProjectImage(this.projectImage, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, viewModelName);
            online.torterio.helper.GlideHelper.loadUserAvatar(this.userAvatarIv, viewModelAuthorAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelAuthorUserName);
            online.torterio.helper.ExtensionsKt.visible(this.waitingModerationTv, viewModelStatusInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.likedByCurrentUser ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey)
        flag 3 (0x8L): viewModel.likedByCurrentUser ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey)
    flag mapping end*/
}

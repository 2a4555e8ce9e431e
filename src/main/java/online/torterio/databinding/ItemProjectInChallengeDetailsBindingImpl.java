/*
 * Binds a project card shown in challenge details from one ProjectEntity. It fills the project
 * image and name, the author avatar, the @-prefixed user name and level, the like icon and the
 * like count. setViewModel stores the entity, raises bit 0x1 and schedules a rebind, while
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock and reads
 * each entity field once. It then derives the display strings and like drawable and writes all
 * seven bound views together whenever either bit is set.
 */
package online.torterio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.R;

public class ItemProjectInChallengeDetailsBindingImpl extends ItemProjectInChallengeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // userAvatarCv sits at slot 8 and is looked up by its R.id, which is why its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.userAvatarCv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProjectInChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled: 0 is the root, 1 the project image, 2 the name, 3 the avatar, 4
        // the user name, 5 the level, 6 the like icon, 7 the count and 8 the avatar card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProjectInChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view's tag is cleared once the field holds it.
        this.likeImage.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectImage.setTag(null);
        this.projectName.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass write every view even before an entity
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask (0x2 & 0x3 = 0x2), so invalidating rewrites all
                // seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable id 6 = viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies inside the 0x3 mask, so a new entity rewrites every bound view at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so edits to the entity, such as a new like count, show only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setter running during this pass
            // raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.data.projects.ProjectEntity viewModel = mViewModel;
        java.lang.String viewModelLikesCountToString = null;
        java.lang.String viewModelUserLevelToString = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAuthorUserName = null;
        int viewModelAuthorLevel = 0;
        Drawable viewModelLikedByCurrentUserLikeImageDrawable = null;
        int viewModelLikesCount = 0;
        java.lang.String viewModelAuthorAvatarUrl = null;
        boolean viewModelLikedByCurrentUser = false;

        // Everything derived below depends only on the entity, so the whole block runs for 0x1 or
        // 0x2 and is skipped otherwise.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults flow through: both counts become "0", the user
                // name becomes "@null" because Java string concatenation writes null as "null",
                // and the grey like icon is chosen.
                if (viewModel != null) {
                    // read viewModel.likesCount
                    viewModelLikesCount = viewModel.getLikesCount();
                    // read viewModel.authorLevel
                    viewModelAuthorLevel = viewModel.getAuthorLevel();
                    // read viewModel.authorAvatarUrl
                    viewModelAuthorAvatarUrl = viewModel.getAuthorAvatarUrl();
                    // read viewModel.authorUserName
                    viewModelAuthorUserName = viewModel.getAuthorUserName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.likedByCurrentUser
                    viewModelLikedByCurrentUser = viewModel.getLikedByCurrentUser();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLikedByCurrentUser) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read String.valueOf(viewModel.likesCount)
                        viewModelLikesCountToString = java.lang.String.valueOf(viewModelLikesCount);
                        // read String.valueOf(viewModel.authorLevel)
                        viewModelUserLevelToString = java.lang.String.valueOf(viewModelAuthorLevel);
                        // read ("@" + viewModel.authorUserName)
                        viewModelUserName = ("@" + viewModelAuthorUserName);

                        // read AppCompatResources.getDrawable(likeImage.getContext(), viewModel.likedByCurrentUser ? @drawable/ic_like_red : @drawable/ic_like_grey)
                        viewModelLikedByCurrentUserLikeImageDrawable = AppCompatResources.getDrawable(likeImage.getContext(), viewModelLikedByCurrentUser ? R.drawable.ic_like_red : R.drawable.ic_like_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is resolved through likeImage's own context: liked is ic_like_red and not
            // liked is ic_like_grey. AppCompatResources lets vector drawables load on older
            // platform versions.
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, viewModelLikedByCurrentUserLikeImageDrawable);
            // Example: likesCount 12 becomes the text "12"; the view receives a String, not an int
            // resource id.
            TextViewBindingAdapter.setText(this.likesCount, viewModelLikesCountToString);
            // The project image loader receives the whole entity, not a URL, so it decides for
            // itself which field to load.
            online.torterio.helper.GlideHelper.loadProjectImage(this.projectImage, viewModel);
            TextViewBindingAdapter.setText(this.projectName, viewModelName);
            // The avatar loader receives the URL string, which stays null when the entity is null.
            online.torterio.helper.GlideHelper.loadUserAvatar(this.userAvatarIv, viewModelAuthorAvatarUrl);
            TextViewBindingAdapter.setText(this.userLevel, viewModelUserLevelToString);
            // Example: authorUserName "dev42" is shown as "@dev42".
            TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.likedByCurrentUser ? @drawable/ic_like_red : @drawable/ic_like_grey
        flag 3 (0x8L): viewModel.likedByCurrentUser ? @drawable/ic_like_red : @drawable/ic_like_grey
    flag mapping end*/
}

/*
 * Renders a CommentsEntity into a comment row: time text, like icon and count, author name and
 * avatar, comment text, divider flag and the row's start padding. setViewModel sets dirty bit 0x1
 * and invalidateAll sets 0x2, and each is followed by a rebind request. executeBindings snapshots
 * and clears the flags under the lock, reads the entity and its author once, and writes the bound
 * views. Whether parentId is null decides both the divider flag and the padding. answerButton,
 * moreButton and userAvatarCv are only located, not bound.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three unbound views are located by id: a numeric id goes into slot 8, moreButton into 9
        // and answerButton into 10. Slot 8 is later cast to the MaterialCardView userAvatarCv.
        sViewsWithIds.put(2131362965, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
        sViewsWithIds.put(R.id.answerButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root layout at 0, seven bound views at 1 to 7, and the three id-mapped
        // views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base constructor parameters in order, so bindings[10] is answerButton,
        // bindings[1] is divider and bindings[2] is userAvatarIv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on bound views and the root layout. answerButton, moreButton and
        // userAvatarCv are left as they are.
        this.date.setTag(null);
        this.divider.setTag(null);
        this.likeImage.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.userAvatarIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which mask 0x3 treats the same as a new
                // entity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled and is routed to setViewModel. Other ids return false.
        if (6 == variableId) {
            setViewModel((online.torterio.data.projects.comments.CommentsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.data.projects.comments.CommentsEntity ViewModel) {
        // The field write is unsynchronized, and only the flag update holds the lock. Null is
        // allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving mid-pass sets a new bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        online.torterio.data.projects.comments.CommentsEntity viewModel = mViewModel;
        java.lang.Integer viewModelParentId = null;
        boolean boxingViewModelParentIdNull = false;
        int viewModelLikesCount = 0;
        android.graphics.drawable.Drawable likeImageAndroidDrawableIcLikeRedAndroidDrawableIcLikeGrey = null;
        float userAvatarIvAndroidFloatDefaultPadding0xNumberP = 0;
        java.lang.String viewModelTimeFromCreated = null;
        java.lang.String viewModelText = null;
        online.torterio.remote.users.AuthorResponse viewModelAuthor = null;
        boolean viewModelLikedByCurrentUser = false;
        java.lang.String viewModelAuthorName = null;
        java.lang.String likesCountStringValueOfViewModelLikesCount = null;
        java.lang.String viewModelAuthorAvatar = null;

        // With a null entity, likesCount 0 shows "0", likedByCurrentUser false picks ic_like_grey,
        // parentId null counts as top-level, and the author fields stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.parentId
                    viewModelParentId = viewModel.getParentId();
                    // read viewModel.likesCount
                    viewModelLikesCount = viewModel.getLikesCount();
                    // read viewModel.timeFromCreated
                    viewModelTimeFromCreated = viewModel.getTimeFromCreated();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.likedByCurrentUser
                    viewModelLikedByCurrentUser = viewModel.getLikedByCurrentUser();
                }


                // read viewModel.likedByCurrentUser ? @drawable/ic_like_red : @drawable/ic_like_grey
                likeImageAndroidDrawableIcLikeRedAndroidDrawableIcLikeGrey = viewModelLikedByCurrentUser ? AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red) : AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey);
            // Liked sets 0x80 and not liked sets 0x40, while the like drawable itself is already
            // picked above.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLikedByCurrentUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.parentId == null
                boxingViewModelParentIdNull = (viewModelParentId) == (null);
            // A null parentId sets 0x8 and 0x20. A non-null parentId such as 42 sets 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingViewModelParentIdNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingViewModelParentIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // author may be null even when the entity is not, and then name and avatar stay
                // null.
                if(viewModelAuthor != null) {
                    // read viewModel.author.avatar
                    viewModelAuthorAvatar = viewModelAuthor.getAvatar();
                    // read viewModel.author.name
                    viewModelAuthorName = viewModelAuthor.getName();
                }


                // read viewModel.parentId == null ? @dimen/default_padding : @dimen/very_large_padding
                userAvatarIvAndroidFloatDefaultPadding0xNumberP = boxingViewModelParentIdNull ? mboundView0.getResources().getDimension(R.dimen.default_padding) : mboundView0.getResources().getDimension(R.dimen.very_large_padding);
                // read String.valueOf(viewModel.likesCount)
                likesCountStringValueOfViewModelLikesCount = java.lang.String.valueOf(viewModelLikesCount);
        }
        // Every bound view is refreshed together when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelTimeFromCreated);
            // Receives true for a comment without a parentId and false for a reply.
            online.torterio.helper.ExtensionsKt.visible(this.divider, boxingViewModelParentIdNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeImageAndroidDrawableIcLikeRedAndroidDrawableIcLikeGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, likesCountStringValueOfViewModelLikesCount);
            // Top-level comments get default_padding as start padding on the root layout and
            // replies get very_large_padding. Both are read with getDimension, which returns
            // pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, userAvatarIvAndroidFloatDefaultPadding0xNumberP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAuthorName);
            // Two calls write to the same TextView: ExtensionsKt.text gets the whole entity, then
            // setText writes the entity's text last.
            online.torterio.helper.ExtensionsKt.text(this.text, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            // The avatar value goes to GlideHelper as read, and it is null when the author or the
            // entity is null.
            online.torterio.helper.GlideHelper.loadUserAvatar(this.userAvatarIv, viewModelAuthorAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the compact profile tile from a ProjectEntity: the project image, like drawable, like
 * count, blocked labels and the awaiting-moderation notice. setViewModel stores the entity and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, then writes every bound view whenever either bit is present. Bits 0x4 to 0x20 only note
 * which like and approval branch the pass chose. From the entity it reads only the likes count,
 * the like state and the status, and it passes the whole entity on for the image.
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

import online.torterio.R;
import online.torterio.data.projects.ProjectEntity;
import online.torterio.helper.ExtensionsKt;
import online.torterio.helper.GlideHelper;

public class ItemProjectInProfileFragmentBindingImpl extends ItemProjectInProfileFragmentBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only blockedProjectBackground is found by id, at slot 9, after the expression-bound slots 0
     * to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockedProjectBackground, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The unnamed views at slots 3 and 6 are shown only for blocked projects. Here the root at
     * slot 0 is a ConstraintLayout.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings scans the root once into 10 slots.
     */
    public ItemProjectInProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with mapBindings: slot 5 becomes blockedProjectReasonTv, slot 7
     * likeImage and slot 2 waitingModerationTv.
     */
    private ItemProjectInProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.blockedProjectReasonTv.setTag(null);
        this.blockedProjectTv.setTag(null);
        this.likeImage.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.projectImage.setTag(null);
        this.waitingModerationTv.setTag(null);
        // Links the root to this binding. invalidateAll then makes the first pass fill the views
        // even with no entity set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. A pending 0x1 is absorbed because both bits trigger the same
     * full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A rebind is pending while any bit remains set, including the all-ones start value.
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
     * Accepts id 6 only and returns false for any other id. A value that is not a ProjectEntity
     * throws ClassCastException.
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
     * The entity is stored before 0x1 is raised, so the pass that flag triggers reads the new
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
     * No observable fields are tracked, so edits inside an entity that is already bound show only
     * after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setViewModel made during this pass raises a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectEntity viewModel = mViewModel;
        String viewModelLikesCountString = null;
        Drawable likeDrawable = null;
        int viewModelLikesCount = 0;
        boolean viewModelLikedByCurrentUser = false;
        Integer viewModelStatus = null;
        int status = 0;
        boolean isBlocked = false;
        boolean isNotApproved = false;
        boolean isWaitingModeration = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, likes stay 0 and show "0", the like drawable is grey, and
                // the null status unboxes to 0, so the moderation notice is shown.
                if (viewModel != null) {
                    viewModelLikesCount = viewModel.getLikesCount();
                    viewModelStatus = viewModel.getStatus();
                    viewModelLikedByCurrentUser = viewModel.getLikedByCurrentUser();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLikedByCurrentUser) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    viewModelLikesCountString = String.valueOf(viewModelLikesCount);
                    status = ViewDataBinding.safeUnbox(viewModelStatus);
                    // Both drawables resolve through likeImage's context; the liked flag picks
                    // ic_like_red, otherwise ic_like_grey.
                    likeDrawable = viewModelLikedByCurrentUser ? AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_red) : AppCompatResources.getDrawable(likeImage.getContext(), R.drawable.ic_like_grey);
                    // Worked cases: status 2 makes isBlocked true and hides the notice; status 1
                    // hides everything; status 0 shows only the notice.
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

        // Bit 0x20 equals isNotApproved from the block above, so this test reduces to the status
        // being neither 1 nor 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // awaiting moderation: neither approved (1) nor blocked (2)
            isWaitingModeration = isNotApproved && (dirtyFlags & 0x20L) != 0 && status != 2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // isBlocked drives four views: the two blocked labels and the unnamed views at
                // slots 3 and 6.
                ExtensionsKt.visible(this.blockedProjectReasonTv, isBlocked);
                ExtensionsKt.visible(this.blockedProjectTv, isBlocked);
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeDrawable);
            TextViewBindingAdapter.setText(this.likesCount, viewModelLikesCountString);
                ExtensionsKt.visible(this.mboundView3, isBlocked);
                ExtensionsKt.visible(this.mboundView6, isBlocked);
                // Passes the whole entity, which may be null.
                GlideHelper.loadProjectImage(this.projectImage, viewModel);
                ExtensionsKt.visible(this.waitingModerationTv, isWaitingModeration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AvatarEntity to a two-view layout, a MaterialCardView root and an ImageView, by passing
 * the entity's URL to GlideHelper.loadProfileImage. setViewModel and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes those bits, clears
 * them, and refreshes the image when either the view-model bit or the full-refresh bit is set.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAvatarBindingImpl extends ItemAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's bound views into a two-slot array: index 0 holds the
        // card and index 1 holds the image. The private constructor then casts each slot into
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags used to locate the bound views. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.avatarCv.setTag(null);
        this.avatarIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the full-refresh bit, which the 0x3 mask in
                // executeBindings treats the same as a view-model change.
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
        // Variable id 6 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setViewModel((online.torterio.data.profile.avatars.AvatarEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.data.profile.avatars.AvatarEntity ViewModel) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        online.torterio.data.profile.avatars.AvatarEntity viewModel = mViewModel;

        // Mask 0x3 covers the view-model bit 0x1 and the full-refresh bit 0x2. After setViewModel
        // alone, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the URL is read again. A null
        // view model leaves the URL null, and that null is still handed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            online.torterio.helper.GlideHelper.loadProfileImage(this.avatarIv, viewModelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a liked-project card from a LikedProjectEntity. setViewModel stores the entity and raises
 * a dirty bit, requestRebind schedules executeBindings, and that pass reads the bits, clears them
 * and writes the avatar and the count. The dirty bits are the only state the setter and the
 * binding pass share, and the object's lock guards them.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.R;
import online.torterio.data.projects.likes.LikedProjectEntity;
import online.torterio.helper.GlideHelper;

/**
 * Binds a liked project: its image (slot 1) and like count (slot 2); slot 3 is the like icon.
 */
public class ItemLikeInProfileLikesBindingImpl extends ItemLikeInProfileLikesBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // likeImage carries an id rather than a binding tag, so mapBindings places it in slot 3 by
        // id; slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.likeImage, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty bits: 0x1 viewModel, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemLikeInProfileLikesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the image at 1, the count text at 2 and likeImage at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLikeInProfileLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tags mapBindings used to find these views, which leaves the tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 6, the view model, is accepted; any other id returns false so the caller
        // knows it was not applied.
        if (6 != variableId) {
            return false;
        }
        setViewModel((LikedProjectEntity) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LikedProjectEntity ViewModel) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikedProjectEntity viewModel = mViewModel;
        // Either bit triggers the write: 0x1 after setViewModel, 0x2 after invalidateAll. With no
        // entity the image loader gets null and the count shows "0"; an entity with count 12 shows
        // "12".
        if ((dirtyFlags & 0x3L) != 0) {
            GlideHelper.loadProfileImage(this.mboundView1, viewModel != null ? viewModel.getProjectAvatarUrl() : null);
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(viewModel != null ? viewModel.getCount() : 0));
        }
    }
}

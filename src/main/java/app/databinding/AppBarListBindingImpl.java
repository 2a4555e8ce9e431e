/*
 * Binds the likes screen. Setting a ProfileLikesViewModel, or any change to its likes LiveData,
 * marks the binding dirty; executeBindings() then reads the current list and passes whether it is
 * empty to ExtensionsKt.visible for titleView. mDirtyFlags is the shared state: setVariable,
 * onChangeViewModelLikes and invalidateAll write it under a lock, and executeBindings drains it.
 * The LiveData is re-registered on each bind, so replacing the view model moves observation to the
 * new source.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.ui.likes.ProfileLikesViewModel;

public final class AppBarListBindingImpl extends AppBarListBinding2 {
    /**
     * Only appBar (slot 2) and the likes list (slot 3) are found by layout id. Slots 0 and 1, the
     * root and titleView, are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 2);
        sparseIntArray.put(R.id.likes, 3);
    }

    public AppBarListBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, VIEW_ID_MAP));
    }

    private AppBarListBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (RecyclerView) bindings[3], null, (AppBarView) bindings[2]);
        AppBarView appBarView = (AppBarView) bindings[2];
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. It sets bit 1 and returns true, which makes
     * ViewDataBinding request a rebind, but only when the reported id i is 0; any other id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelLikes(androidx.lifecycle.LiveData likes, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isEmpty;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileLikesViewModel profileLikesViewModel = this.viewModel;
        // Mask 7 combines bit 1 (likes changed), bit 2 (view model set) and bit 4 (invalidateAll),
        // so any one of them recomputes isEmpty.
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData likes = profileLikesViewModel != null ? profileLikesViewModel.getLikesData() : null;
            updateLiveDataRegistration(0, likes);
            List list = likes != null ? (List) likes.getValue() : null;
            // Example: an empty list gives true. A null view model, a null LiveData or a null
            // value all give false, the same as a list of size 3.
            isEmpty = list != null ? list.isEmpty() : false;
        } else {
            isEmpty = false;
        }
        if ((dirtyFlags & 7) != 0) {
            ExtensionsKt.visible(this.titleView, isEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelLikes((androidx.lifecycle.LiveData) obj, i2);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Sets bit 2, which falls inside mask 7, so the next executeBindings() picks up the new likes source.
        this.viewModel = (ProfileLikesViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}

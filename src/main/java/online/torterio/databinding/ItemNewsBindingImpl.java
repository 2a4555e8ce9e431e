/*
 * Shows a NewsEntity in a news row. setViewModel stores it and sets dirty bit 0x1, requestRebind
 * schedules executeBindings, and that pass copies the title and converts the server date for
 * display. The dirty bits are the only state the setter and the binding pass share, and the
 * object's lock guards them.
 */
package online.torterio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.data.news.NewsEntity;
import online.torterio.helper.DateHelper;

/**
 * Binds a news row: the title (slot 1) and the date in the phone's format (slot 2).
 */
public class ItemNewsBindingImpl extends ItemNewsBinding {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty bits: 0x1 viewModel, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the ids means all three views, the root and both texts, are found by
        // their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 bit set, so the first binding pass fills both texts even before any
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than merging them; 0x2 alone is enough because
            // executeBindings tests both bits with the 0x3 mask.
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
        if (6 != variableId) {
            return false;
        }
        setViewModel((NewsEntity) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable NewsEntity ViewModel) {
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
            // Flags are copied and cleared under the lock, so a setViewModel that arrives during
            // the pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        NewsEntity viewModel = mViewModel;
        // With a null entity both texts are set to null, which clears a recycled row; otherwise
        // DateHelper converts the entity's date before it is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? DateHelper.INSTANCE.convertServerDateToPhoneFormat(viewModel.getDate()) : null);
        }
    }
}

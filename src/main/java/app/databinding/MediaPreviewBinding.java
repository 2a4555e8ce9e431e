/*
 * Binds a media response to one thumbnail image. setVariable stores the response and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings clears the bits under the lock and reloads the
 * thumbnail when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public final class MediaPreviewBinding extends MediaItemBinding {
    public long mDirtyFlags = -1L;

    public MediaPreviewBinding(View root) {
        // Two slots are mapped with no id table: slot 0 is the root ConstraintLayout and slot 1
        // the tagged thumbnail.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private MediaPreviewBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag free after construction.
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MediaResponse mediaResponse = this.mediaResponse;
        // Mask 3 covers both bits, so the first pass after construction loads the thumbnail even
        // before any response is set. In that case a null response is passed to the loader.
        if ((dirtyFlags & 3L) != 0L) {
            GlideHelper.loadProjectMedia(thumbnail, mediaResponse);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, since bit 2 alone forces the reload.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and any variable is cast to MediaResponse. A wrong type throws
        // ClassCastException, while null is accepted.
        mediaResponse = (MediaResponse) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}

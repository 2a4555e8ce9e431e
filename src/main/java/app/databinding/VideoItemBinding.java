/*
 * Binds a media entity to a cell with a main image and an overlay image. The main image gets the
 * best available preview URL, and the overlay is shown only for videos. setVariable sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the bits under the lock and refreshes both
 * views when either bit was set.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.media.model.MediaEntity;
import online.torterio.helper.GlideHelper;
import online.torterio.helper.enums.MediaType;
import online.torterio.R;

public final class VideoItemBinding extends ImagePairBinding {
    public long mDirtyFlags = -1L;

    public VideoItemBinding(View root) {
        // Three slots are mapped from binding tags: the root, the main image and the overlay
        // image.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private VideoItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mainImageView.setTag(null);
        overlayImageView.setTag(null);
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
        MediaEntity model = this.media;
        // Mask 3 combines bit 1 from setVariable with bit 2 from invalidateAll.
        long changed = dirtyFlags & 3L;
        boolean isVideo = false;
        // isVideo is true only for a non-null model whose type is VIDEO; a null model or a null
        // type leaves it false.
        if (changed != 0L && (model != null ? model.type : null) == MediaType.VIDEO) {
            isVideo = true;
        }
        if (changed != 0L) {
            // For the first URL: a null model gives null, a model whose previews and preview3 are
            // set gives preview3, and otherwise it is model.url. The second URL is preview1 when
            // previews exist, else null; the two drawables are passed as the load's placeholders.
            GlideHelper.INSTANCE.loadImage(mainImageView.getContext(), model == null ? null : model.previews != null && model.previews.getPreview3() != null ? model.previews.getPreview3() : model.url, model != null && model.previews != null ? model.previews.getPreview1() : null, mainImageView, R.drawable.placeholder, R.drawable.images_placeholder);
            // A null model or a non-video type hides the overlay.
            ExtensionsKt.visible(overlayImageView, isVideo);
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
            // The flags are replaced with bit 2, which alone forces the refresh.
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
        // variableId is ignored and any variable is cast to MediaEntity. A wrong type throws
        // ClassCastException, while null clears the cell.
        media = (MediaEntity) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}

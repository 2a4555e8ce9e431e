/*
 * Binds a ProjectEntity into a card that shows its like count as text and loads a preview image.
 * setVariable stores the model, sets flag 1 and requests a rebind, and invalidateAll sets flag 2.
 * executeBindings takes and clears the flags under the lock; when either flag is set, it writes
 * the text and starts the image load.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.GlideHelper;
import online.torterio.R;
import app.projects.model.ProjectEntity;

public final class LikeBinding extends AbstractTextImageBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // likeImage has no binding expression, so mapBindings finds it by id and puts it in slot 3
        // of the four-slot array.
        sparseIntArray.put(R.id.likeImage, 3);
    }

    public LikeBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private LikeBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ImageView likeImage = (ImageView) bindings[3];
        this.titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProjectEntity projectEntity = this.model;
        // The string is built only when flag 1 or 2 is set. A null model gives "0", and likesCount
        // 12 gives "12".
        String likesText = (dirty & 3) != 0 ? String.valueOf(projectEntity != null ? projectEntity.likesCount : 0) : null;
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, likesText);
            // The first URL is previews.getPreview3() when previews and that preview exist, else
            // backgroundUrl. The second is previews.getPreview1() or null, and a null model makes
            // both URLs null.
            GlideHelper.INSTANCE.loadImage(this.imageView.getContext(), projectEntity == null ? null : projectEntity.previews != null && projectEntity.previews.getPreview3() != null ? projectEntity.previews.getPreview3() : projectEntity.backgroundUrl, projectEntity != null && projectEntity.previews != null ? projectEntity.previews.getPreview1() : null, this.imageView, R.drawable.placeholder, R.drawable.images_placeholder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.model = (ProjectEntity) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 17 is reported for whatever variableId was passed, and true is always
        // returned.
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}

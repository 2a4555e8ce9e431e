/*
 * Binds a MediaEntity to a tile with an image and a preview overlay. setVariable stores the media
 * and raises bit 1, and invalidateAll raises bit 2. When either is set, executeBindings loads the
 * image through GlideHelper and shows the preview view only for video media.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.model.MediaEntity;
import online.torterio.helper.GlideHelper;
import online.torterio.helper.enums.MediaType;

import online.torterio.R;

public final class VideoItemBinding2 extends MediaPairBinding {

  public long mDirtyFlags = -1L;

  public VideoItemBinding2(final View root) {
    // Three slots, all from binding tags: 0 root, 1 image, 2 preview.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private VideoItemBinding2(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image.setTag(null);
    this.preview.setTag(null);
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
    MediaEntity media = this.media;
    MediaType type = null;
    if ((dirtyFlags & 3L) != 0) {

      if (media != null) {
        // A null media leaves type null, so isVideo below is false and the preview is hidden.
        type = media.type;
      }
    }
    boolean isVideo = false;
    if ((dirtyFlags & 3L) != 0) {
      // Enum identity check: only MediaType.VIDEO gives true, and any other type hides the
      // preview.
      isVideo = (type) == (MediaType.VIDEO) ? true : false;
    }
    if ((dirtyFlags & 3L) != 0) {

      // The first source is preview 3 when present, else the media URL, with preview 1 as the
      // second; a null media passes null for both, along with the two placeholder drawables.
      GlideHelper.INSTANCE.loadImage(this.image.getContext(), media == null ? null : media.previews != null && media.previews.getPreview3() != null ? media.previews.getPreview3() : media.url, media != null && media.previews != null ? media.previews.getPreview1() : null, this.image, R.drawable.placeholder, R.drawable.images_placeholder);
    }
    if ((dirtyFlags & 3L) != 0) {

      ExtensionsKt.visible(this.preview, isVideo);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    this.media = (MediaEntity) variable;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

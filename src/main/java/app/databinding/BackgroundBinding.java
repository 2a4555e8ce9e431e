/*
 * Binds a Drawable to the background of a single ImageView. setVariable stores it and raises dirty
 * bit 1, invalidateAll raises bit 2, and executeBindings applies the current drawable whenever
 * either bit is set, so a full invalidation re-applies the same drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;

public final class BackgroundBinding extends SingleViewBinding {

  public long mDirtyFlags = -1L;

  public BackgroundBinding(final View root) {
    this(root, mapBindings(null, root, 2, null, null));
  }

  private BackgroundBinding(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.view.setTag(null);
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
    Drawable data = this.data;
    if ((dirtyFlags & 3L) != 0) {

      // A null drawable is passed through, which removes any background the view had.
      this.view.setBackground(data);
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
      // Replaces the whole flag word rather than adding to it; the initial all-ones value is
      // overwritten here by the constructor's call.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    this.data = (Drawable) variable;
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

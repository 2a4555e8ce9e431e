/*
 * Binds one achievement to a layout whose only bound view is the icon image. Setting the
 * achievement raises dirty bit 1 and invalidateAll raises bit 2; requestRebind then schedules
 * executeBindings, which takes and clears the flags under the object's lock and, if either bit was
 * set, passes the achievement's icon URL to GlideHelper.loadAchievementImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.helper.GlideHelper;

import online.torterio.R;
import online.torterio.remote.achievements.AchievementResponse;

public final class AchievementItemBinding3 extends AchievementItemBinding2 {

  public long mDirtyFlags = -1L;

  public AchievementItemBinding3(final View root) {
    this(root, mapBindings(null, root, 2, null, null));
  }

  private AchievementItemBinding3(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[1]);

    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step means a value set during the pass raises
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String achievementGetIcon = null;
    AchievementResponse achievement = this.achievement;
    if ((dirtyFlags & 3L) != 0) {

      if (achievement != null) {
        // With no achievement the icon string stays null and is still passed to the loader.
        achievementGetIcon = achievement.getIcon();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      GlideHelper.loadAchievementImage(this.icon, achievementGetIcon);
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
    this.achievement = (AchievementResponse) variable;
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

/*
 * Shows a project card whose parts switch by the project's status code. executeBindings reads the
 * project from mData and turns its status and view count into visibility flags, an emoji drawable
 * and a count string. It applies them all in one block whenever dirty bit 1 (project set) or bit 2
 * (invalidateAll) is present. The higher bits it ORs in (4, 8, 16, 32, 64, 128) live only in the
 * local copy, and of them only 32 is read again, to gate the footer.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.helper.GlideHelper;
import app.projects.model.ProjectEntity;

import online.torterio.R;

public final class BlockedProjectBinding extends BaseButtonsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ImageView statusIcon;

  static {
    sViewsWithIds.put(R.id.blockedProjectTv, 7);
    sViewsWithIds.put(R.id.blockedProjectReasonTv, 8);
  }

  public BlockedProjectBinding(final View root) {
    // Nine slots: the ids in sViewsWithIds fill slots 7 and 8, and the rest are found by their
    // binding tags.
    this(root, mapBindings(null, root, 9, null, BlockedProjectBinding.sViewsWithIds));
  }

  private BlockedProjectBinding(final View root, final Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[4], (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (View) bindings[2], (TextView) bindings[3]);

    TextView blockedProjectReasonTv = (TextView) bindings[8];
    ((ConstraintLayout) this.secondaryButton).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statusIcon = (ImageView) bindings[5];
    this.statusIcon.setTag(null);
    ((ImageView) this.iconView).setTag(null);
    ((TextView) this.avatarView).setTag(null);
    this.primaryButton.setTag(null);
    ((TextView) this.footerView).setTag(null);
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
    ProjectEntity project = (ProjectEntity) this.mData;
    long projectChanged = dirtyFlags & 3L;
    String viewsCountString = null;
    int intStatus;
    boolean notPending;
    Drawable statusDrawable;
    boolean blocked;
    boolean pending;
    if (projectChanged != 0L) {
      int projectViewsCount;
      Integer projectStatus;
      if (project != null) {
        projectViewsCount = project.viewsCount;
        projectStatus = project.status;
      } else {
        projectStatus = null;
        projectViewsCount = 0;
      }
      viewsCountString = String.valueOf(projectViewsCount);
      // safeUnbox turns a null status into 0, so a missing project or status behaves like any
      // status other than 1 or 2.
      intStatus = safeUnbox(projectStatus);
      // status 2 shows the blocked layout, status 1 shows the views count
      blocked = intStatus == 2;
      pending = intStatus == 1;
      notPending = intStatus != 1;
      if (projectChanged != 0L) {
        if (blocked) {
          dirtyFlags = dirtyFlags | 8L | 128L;
        } else {
          dirtyFlags = dirtyFlags | 4L | 64L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (notPending) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // Blocked (2) gets the sad emoji; every other status, including 0 from null, gets the clock
      // emoji.
      statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), blocked ? R.drawable.ic_sad_emoji : R.drawable.ic_clock_emoji);
    } else {
      statusDrawable = null;
      blocked = false;
      pending = false;
      intStatus = 0;
      notPending = false;
    }
    // Bit 32 was set just above exactly when the status is not 1, so this is true only for
    // statuses other than 1 and 2; without a project change the bit is never set and this is
    // false.
    boolean notBlocked = (0x20L & dirtyFlags) != 0L && intStatus != 2;
    long bindingChanged = dirtyFlags & 3L;
    // The status icon is shown for every status except 1; for example, 1 hides it, while 0 or 3
    // shows it with the clock emoji.
    boolean statusIconVisible = bindingChanged != 0L ? blocked ? true : notPending : false;
    boolean footerVisible;
    if (bindingChanged != 0L) {
      // Footer and primary button show only when the status is neither 1 nor 2: for 0, 3 or a null
      // status they appear, and for 1 or 2 they hide.
      footerVisible = notPending ? notBlocked : false;
    } else {
      footerVisible = false;
    }
    if (bindingChanged != 0L) {

      ExtensionsKt.visible((ConstraintLayout) this.secondaryButton, blocked);
      ExtensionsKt.visible(this.statusIcon, statusIconVisible);
      this.statusIcon.setImageDrawable(statusDrawable);
      // The main image uses preview 3 when there is one, else the project's background URL, with
      // preview 1 as the second source; a null project sends null for both.
      GlideHelper.INSTANCE.loadImage(((ImageView) this.iconView).getContext(), project == null ? null : project.previews != null && project.previews.getPreview3() != null ? project.previews.getPreview3() : project.backgroundUrl, project != null && project.previews != null ? project.previews.getPreview1() : null, ((ImageView) this.iconView), R.drawable.placeholder, R.drawable.images_placeholder);
      // The views count is shown only for status 1; the text is still set for other statuses, as
      // "0" when there is no project.
      ExtensionsKt.visible((TextView) this.avatarView, pending);
      TextViewBindingAdapter.setText((TextView) this.avatarView, viewsCountString);
      ExtensionsKt.visible(this.primaryButton, footerVisible);
      ExtensionsKt.visible((TextView) this.footerView, footerVisible);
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
    this.mData = (ProjectEntity) variable;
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

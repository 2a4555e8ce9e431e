/*
 * Maps the 23 view slots of the add-file screen and applies its only binding, which hides three
 * views. The id table places views in slots 5 to 22. Slot 0 is the root layout, slots 1 to 3 hold
 * titleText, agreeCheckBox and nameLabel, and slot 4 holds an optional frame. The constructor
 * clears the tags and calls invalidateAll, which sets dirty bit 2 and requests a pass.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.ui.projects.add.AddProjectViewModel;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public final class AddFileBindingImpl extends AddFileBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
   */
  public long dirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.nameTil, 6);
    sViewsWithIds.put(R.id.descriptionTil, 7);
    sViewsWithIds.put(R.id.descriptionLengthText, 8);
    sViewsWithIds.put(R.id.mediaTv, 9);
    sViewsWithIds.put(R.id.mediaInfoTv, 10);
    sViewsWithIds.put(R.id.mediaRv, 11);
    sViewsWithIds.put(R.id.filesTv, 12);
    sViewsWithIds.put(R.id.filesInfoTv, 13);
    sViewsWithIds.put(R.id.addFileBtn, 14);
    sViewsWithIds.put(R.id.addedFileView, 15);
    sViewsWithIds.put(R.id.mimeType, 16);
    sViewsWithIds.put(R.id.fileName, 17);
    sViewsWithIds.put(R.id.fileSize, 18);
    sViewsWithIds.put(R.id.removeIcon, 19);
    sViewsWithIds.put(R.id.addFileBarrier, 20);
    sViewsWithIds.put(R.id.rulesTv, 21);
    sViewsWithIds.put(R.id.saveButton, 22);
  }

  public AddFileBindingImpl(View root) {
    // 23 is the array size, one past the highest id slot, 22.
    this(root, mapBindings(null, root, 23, null, sViewsWithIds));
  }

  private AddFileBindingImpl(View root, Object[] bindings) {
    // Arguments follow AddFileBinding's constructor order, not slot order; for example, slot 8
    // becomes tvDescriptionLength and slot 7 becomes descriptionInput.
    super(null, root, (MaterialButton)bindings[14], (ConstraintLayout)bindings[15], (AppBarView)bindings[5], (TextView)bindings[1], (AppCompatCheckBox)bindings[2], (TextView)bindings[3], (TextView)bindings[8], (TextInputLayoutView)bindings[7], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[13], (TextView)bindings[12], (TextView)bindings[10], (RecyclerView)bindings[11], (TextView)bindings[9], (TextView)bindings[16], (TextInputLayoutView)bindings[6], (ImageView)bindings[19], (TextView)bindings[21], (MaterialButton)bindings[22]);
    Barrier barrier = (Barrier)bindings[20];
    // Slots 0 to 3 are not in the id table and were found by their tags, which are cleared here.
    this.titleText.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.nameLabel.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    constraintLayout.setTag(null);
    // Slot 4 can be missing from the layout, so it is cast only when present.
    Object object = bindings[4];
    if (object != null) {
      FrameLayout frameLayout = (FrameLayout)(View)object;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 2 is set only by invalidateAll(), so these views are hidden once at the initial pass.
    if ((l & 0x2) != 0) {
      ExtensionsKt.visible(this.titleText, false);
      ExtensionsKt.visible(this.agreeCheckBox, false);
      ExtensionsKt.visible(this.nameLabel, false);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      // With no child bindings, pending work depends on this binding's own flags alone.
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only bit executeBindings tests, so every later pass does nothing until
      // invalidateAll runs again.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    AddProjectViewModel addProjectViewModel = (AddProjectViewModel)variable;
    return true;
  }
}

/*
 * Maps a ten-slot layout and binds no data. The id table fills slots 1 to 9 and slot 0 is the root
 * layout; the plain views in slots 5 and 7 are not handed to the superclass. invalidateAll sets
 * dirty bit 2 and requests a pass, which only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.ui.profile.aboutapp.AboutAppViewModel;

public final class SettingsBinding extends ProfileBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.roundIcon, 2);
    sViewsWithIds.put(R.id.currentVersionTv, 3);
    sViewsWithIds.put(R.id.licensingPolicyButton, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.libsButton, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.emailButton, 8);
    sViewsWithIds.put(R.id.enableLogCheckBox, 9);
  }

  public SettingsBinding(View root) {
    // 10 is one past the highest id slot, 9.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private SettingsBinding(View root, Object[] bindings) {
    // The slots are passed in ProfileBinding2's constructor order, not slot order: 1, 3, 8, 9, 6,
    // 4, 2.
    super(
        null,
        root,
        (AppBarView)bindings[1],
        (TextView)bindings[3],
        (TextView)bindings[8],
        (CheckBox)bindings[9],
        (TextView)bindings[6],
        (TextView)bindings[4],
        (ImageView)bindings[2]);
    View view = (View)bindings[5];
    View view1 = (View)bindings[7];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    // Only the root, slot 0, is absent from the id table, so only its tag is cleared.
    constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind; clearing the flags keeps hasPendingBindings() from reporting pending work.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // executeBindings tests no bit, so 2 matters only to hasPendingBindings until the next pass.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    AboutAppViewModel aboutAppViewModel = (AboutAppViewModel)variable;
    return true;
  }
}

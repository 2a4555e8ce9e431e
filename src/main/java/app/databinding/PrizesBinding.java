/*
 * Binding for a prizes screen that only wires views: an app bar, a prizes heading and two
 * RecyclerViews, held by ListScreenBinding2. With no bound expressions, executeBindings just
 * clears the flags. Only the root container has a binding tag to clear, and invalidateAll sets bit
 * 2, so hasPendingBindings stays true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

import prizes.ui.PrizesViewModel;

public final class PrizesBinding extends ListScreenBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.festPrizesTv, 2);
    sViewsWithIds.put(R.id.festPrizesRv, 3);
    sViewsWithIds.put(R.id.contestsPrizesRv, 4);
  }

  public PrizesBinding(final View root) {
    // Five slots: the ids fill slots 1 to 4, and slot 0, the root ConstraintLayout, comes from its
    // binding tag.
    this(root, mapBindings(null, root, 5, null, PrizesBinding.sViewsWithIds));
  }

  private PrizesBinding(final View root, final Object[] bindings) {
    // Slots reach the base class in a different order from their numbering: 1, 0, 4, 3, 2.
    super(null, root, (AppBarView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2]);

    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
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
    PrizesViewModel viewModel = (PrizesViewModel) variable;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds a CalendarDate's name to a header TextView above a RecyclerView. setVariable stores the
 * date and raises bit 1, invalidateAll raises bit 2, and executeBindings writes the date's name
 * into the text view when either is set. The RecyclerView is only handed to the base class;
 * nothing here fills it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.model.CalendarDate;

import online.torterio.R;

public final class EventsListBinding extends TextListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.eventsRv, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  public EventsListBinding(final View root) {
    // Four slots: ids fill slots 2 and 3 (list and divider), and 0 and 1 (root and text) come from
    // binding tags.
    this(root, mapBindings(null, root, 4, null, EventsListBinding.sViewsWithIds));
  }

  private EventsListBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[1], (RecyclerView) bindings[2]);

    View divider = (View) bindings[3];
    this.text.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    String textText = null;
    CalendarDate item = this.date;
    if ((dirtyFlags & 3L) != 0) {

      if (item != null) {
        // A null date leaves the name null, which is still written and clears the text.
        textText = item.name;
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      TextViewBindingAdapter.setText(this.text, textText);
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
      // Bit 2 alone is enough for executeBindings, so a full invalidation rewrites the current
      // name.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    this.date = (CalendarDate) variable;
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

/*
 * Binds a SkillsViewModel's events LiveData to an events screen. Three dirty bits drive it: 1 when
 * the observed list changes (from onFieldChange), 2 when a new view model is set, and 4 from
 * invalidateAll. Any of them makes executeBindings re-register the LiveData and recompute whether
 * the list is non-empty, which sets emptyText's visibility, while titleText is hidden only on bit
 * 4.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import skills.SkillsViewModel;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

public final class EventsFragmentBinding extends MainFragmentBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.eventsRv, 5);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    sViewsWithIds.put(R.id.skillsContainer, 7);
  }

  public EventsFragmentBinding(final View root) {
    // Eight slots: sViewsWithIds fills slots 3 to 7, and 0 (coordinator), 1 (emptyText) and 2
    // (titleText) come from binding tags.
    this(root, mapBindings(null, root, 8, null, EventsFragmentBinding.sViewsWithIds));
  }

  private EventsFragmentBinding(final View root, final Object[] bindings) {
    super(null, root, (AppBarView) bindings[4], (AppBarLayout) bindings[3], (TextView) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[1], (FrameLayout) bindings[7], (SwipeRefreshLayout) bindings[6]);

    this.titleText.setTag(null);
    this.coordinator.setTag(null);
    this.emptyText.setTag(null);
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
    SkillsViewModel viewModel = this.viewModel;
    boolean hasEvents;
    if ((dirtyFlags & 7L) != 0) {
      List eventsValue = null;
      androidx.lifecycle.LiveData events;
      if (viewModel != null) {
        events = viewModel.events;
      } else {
        events = null;
      }
      // Registers the LiveData as observed field 0, or clears that registration when it is null,
      // so later list changes reach onFieldChange().
      updateLiveDataRegistration(0, events);
      if (events != null) {
        eventsValue = (List) events.getValue();
      }
      // Empty and missing lists count alike: a null view model, null LiveData or null value gives
      // size 0 and hasEvents false, while a list of 3 gives true.
      hasEvents = (eventsValue != null ? eventsValue.size() : 0) != 0;
    } else {
      hasEvents = false;
    }
    if ((dirtyFlags & 4L) != 0) {

      // A new view model or list change does not touch titleText; it is hidden on the first pass
      // and after each invalidateAll.
      ExtensionsKt.visible(this.titleText, false);
    }
    if ((dirtyFlags & 7L) != 0) {

      // emptyText is shown when the list has at least one element and hidden otherwise.
      ExtensionsKt.visible(this.emptyText, hasEvents);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    this.viewModel = (SkillsViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // only the events list (local field 0) is observed
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.LiveData events = (androidx.lifecycle.LiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 1 makes the next pass re-read the list; returning true lets ViewDataBinding schedule
        // that pass.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
}

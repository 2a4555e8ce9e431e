/*
 * Binds an achievement response into a row whose root includes a card layout as a nested binding.
 * invalidateAll sets dirty bit 4, setVariable sets bit 2, and a whole-card change reported to
 * onFieldChange sets bit 1. Each executeBindings pass takes and clears those bits, sends the date
 * to the card and the title to titleView under bit 2 or 4, sets the card flag only under bit 4,
 * and then runs the card's own pending bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.remote.achievements.UpdatesAchievementResponse;

public final class AchievementItemBinding4 extends AchievementBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root in slot 0 includes card_achievement_m, and its binding is stored in slot 2 of the
    // four-slot array.
    sIncludes.setIncludes(0, new String[] {"card_achievement_m"}, new int[] {2}, new int[] {R.layout.card_achievement_m});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.levelSkill, 3);
  }

  /**
   * Starts with every bit set so nothing is skipped before invalidateAll() narrows it.
   */
  public long dirtyFlags = -1L;

  public AchievementItemBinding4(View root) {
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private AchievementItemBinding4(View root, Object[] bindings) {
    super(root, (TextView)bindings[3], (TextView)bindings[1], null, (ItemTextFlagBinding)bindings[2]);
    ViewDataBinding cardBinding = this.card;
    if (cardBinding != null) {
      setContainedBinding(cardBinding);
    }

    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    constraintLayout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set while this pass runs remain for
    // the next pass.
    long flags = 0;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    UpdatesAchievementResponse updatesAchievementResponse = this.achievement;
    long l = flags & 0x6;
    String title = null;
    String date = null;
    // With a null achievement both strings stay null, so the card text and the title are cleared.
    if (l != 0 && updatesAchievementResponse != null) {
      date = updatesAchievementResponse.getDate();
      title = updatesAchievementResponse.getTitle();
    }
    if ((flags & 0x6) != 0) {
      this.card.setText(date);
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // After only setVariable the flags are 2, and 2 & 4 is 0, so the flag is left alone;
    // invalidateAll's 4 resets it to true.
    if ((flags & 0x4) != 0)
      this.card.setFlag(Boolean.TRUE);
    executeBindingsOn(this.card);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return this.card.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    this.card.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ItemTextFlagBinding achievementCardBinding = (ItemTextFlagBinding)object;
    // The included card binding reported a change as a whole.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.card.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The variable id is not checked, so every call stores the value as the achievement, sets bit
    // 2 and returns true.
    this.achievement = (UpdatesAchievementResponse)variable;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
    return true;
  }
}

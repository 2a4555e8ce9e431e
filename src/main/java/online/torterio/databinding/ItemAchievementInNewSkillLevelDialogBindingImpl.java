/*
 * Concrete binding that fills one achievement row of the new-skill-level dialog: the image, the
 * achievement name and, in an unnamed TextView, the skill name. setViewModel sets dirty bit 0x1,
 * notifies property id 6 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads three
 * strings from the model and writes all three to the views together.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAchievementInNewSkillLevelDialogBindingImpl extends ItemAchievementInNewSkillLevelDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Without an id map, mapBindings locates all four views through their binding tags, in slots 0
    // to 3.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This TextView has no public field, so it is held privately and written only by
   * executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemAchievementInNewSkillLevelDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, image, name text and skill-name text, matching the indices 0 to 3 used
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAchievementInNewSkillLevelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Each mapped view has its tag cleared; setRootTag then tags the root with this binding.
    this.achievementIv.setTag(null);
    this.achievementName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Ensures the first pass loads the image and texts even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any previous flags with the full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable this binding accepts; a non-null object of another type makes the
    // cast throw ClassCastException.
    if (6 == variableId) {
      setViewModel((online.torterio.remote.achievements.AchievementResponseV1) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable online.torterio.remote.achievements.AchievementResponseV1 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed so a pending full refresh is kept; both bits together give 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshotting and then clearing under the lock keeps a concurrent setViewModel from being
        // lost, because its bit is set after this point and triggers another pass.
        mDirtyFlags = 0;
    }
    online.torterio.remote.achievements.AchievementResponseV1 viewModel = mViewModel;
    java.lang.String viewModelSkillName = null;
    java.lang.String viewModelAchievementName = null;
    java.lang.String viewModelAchievementIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model all three strings stay null and are still applied: both texts are set
        // to null and the image loader receives null.
        if (viewModel != null) {
          // read viewModel.achievementName
          viewModelAchievementName = viewModel.getAchievementName();
          // read viewModel.skillName
          viewModelSkillName = viewModel.getSkillName();
          // read viewModel.achievementIcon
          viewModelAchievementIcon = viewModel.getAchievementIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with flags 0x1 after setViewModel, 0x1 & 0x3 = 0x1, so the image, name and skill
      // name are all rewritten even if only one value changed.
      online.torterio.helper.GlideHelper.loadAchievementImage(this.achievementIv, viewModelAchievementIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementName, viewModelAchievementName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSkillName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

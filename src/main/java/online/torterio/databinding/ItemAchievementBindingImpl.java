/*
 * Concrete binding for item_achievement that shows an achievement's icon. Setting the view model
 * marks dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags
 * under the lock, reads getIcon() from the model and passes it to GlideHelper.loadAchievementImage
 * for the icon view. invalidateAll uses bit 0x2 to force the same pass without a new model.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAchievementBindingImpl extends ItemAchievementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings locates the two views (root and icon) by their binding tags,
    // filling the two-slot array requested below.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAchievementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the icon's tag once it has been mapped.
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: after this the flags are 0x2, and 0x2 & 0x3 is non-zero, so the next
        // executeBindings reloads the icon even if the model did not change.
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
    if (6 == variableId) {
      setViewModel((online.torterio.remote.achievements.AchievementResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable online.torterio.remote.achievements.AchievementResponse ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed so a pending invalidateAll bit survives: 0x2 | 0x1 gives 0x3, which still passes the
      // 0x3 mask in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Id 6 is the same id setVariable maps to this setter, so listeners on that property are told
    // of the change.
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
        // Copying and then zeroing inside the lock means a setViewModel that arrives during this
        // pass sets its bit afresh and is handled by the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelIcon = null;
    online.torterio.remote.achievements.AchievementResponse viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves viewModelIcon null, and that null is still passed to
        // loadAchievementImage below.
        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on any pass where bit 0x1 or 0x2 was set; a pass with flags 0 skips the image load.
      online.torterio.helper.GlideHelper.loadAchievementImage(this.icon, viewModelIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

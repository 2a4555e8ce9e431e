/*
 * Concrete binding for item_attribute that shows an attribute's name. setViewModel stores the
 * model, sets dirty bit 0x1, notifies property id 6 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears mDirtyFlags under the lock. When either bit is present, it
 * copies getName() from the model into attributeTv.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttributeBindingImpl extends ItemAttributeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds the root and the text view by their binding tags, filling
    // the two slots requested below.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAttributeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Clears the text view's tag now that it is mapped.
    this.attributeTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a pending 0x1 bit is replaced by 0x2, which the 0x3 mask still
        // treats as work to do.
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
      // Variable id 6 is routed here; any other id returns false.
      setViewModel((online.torterio.data.challenges.attribute.AttributeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable online.torterio.data.challenges.attribute.AttributeData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags of 0x2 from the constructor plus this bit give 0x3, and a single pass then
      // handles both.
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
        // Clearing inside the same lock as the read means a setViewModel that arrives during the
        // pass sets its bit afresh and is handled by the next pass.
        mDirtyFlags = 0;
    }
    online.torterio.data.challenges.attribute.AttributeData viewModel = mViewModel;
    java.lang.String viewModelName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves viewModelName null, and that null is still written to attributeTv
        // below.
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs when bit 0x1 or 0x2 was pending; a pass with no bits leaves the text untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeTv, viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Finds the five views of fragment_register_dialog and its ConstraintLayout root, passes them to
 * FragmentRegisterDialogBinding, and keeps a dirty-flag word to answer hasPendingBindings.
 * Construction maps the views into a 6-slot array, stores this binding on the root and requests a
 * first rebind. executeBindings then only clears the flags, since no view takes its value from the
 * variable.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.auth.register.RegisterEmailFragment;

public class FragmentRegisterDialogBindingImpl extends FragmentRegisterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo sits at slot 1 and okButton at slot 5. Slot 0 holds the root layout, which is
    // reached without an id.
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.okButton, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentRegisterDialogBindingImpl(@NonNull DataBindingComponent component,
      @NonNull View root) {
    // Six slots: the root plus the five ids listed in sViewsWithIds.
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (Button) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the mapping tag from the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2. Any nonzero value is enough, because hasPendingBindings checks for
        // nothing else.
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
    // Id 6 is the only variable this layout accepts. The object is cast to RegisterEmailFragment,
    // so a value of another type throws.
    if (6 == variableId) {
      setViewModel((RegisterEmailFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterEmailFragment ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

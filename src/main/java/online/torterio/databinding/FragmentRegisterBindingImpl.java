/*
 * Maps the views of fragment_register once, at construction, and hands them to
 * FragmentRegisterBinding, then tracks pending work in a single dirty-flag word. The constructor
 * calls mapBindings to fill an 11-slot array indexed by the numbers in sViewsWithIds and casts
 * each slot into a superclass field. It then calls invalidateAll, which marks work as pending and
 * asks for a rebind. executeBindings only clears the flags, so a rebind changes no view, while
 * setVariable and setViewModel just store the view model.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

import online.torterio.ui.auth.register.RegisterViewModel;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 give each view id its index in the bindings array. Slot 0 is the root
    // ScrollView, which is reached without an id and so is not listed here.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(online.torterio.R.id.subtitle, 2);
    sViewsWithIds.put(online.torterio.R.id.gender, 3);
    sViewsWithIds.put(online.torterio.R.id.male, 4);
    sViewsWithIds.put(online.torterio.R.id.female, 5);
    sViewsWithIds.put(online.torterio.R.id.genderBoyIv, 6);
    sViewsWithIds.put(online.torterio.R.id.genderGirlIv, 7);
    sViewsWithIds.put(online.torterio.R.id.birthdayTv, 8);
    sViewsWithIds.put(online.torterio.R.id.year_picker, 9);
    sViewsWithIds.put(online.torterio.R.id.nextButton, 10);
  }

  @NonNull
  private final ScrollView rootScrollView;

  /**
   * Starts with every bit set (-1), so hasPendingBindings reports true even before invalidateAll
   * narrows the value to 0x2. Every read and write of this field happens while holding this
   * object's lock.
   */
  private long mDirtyFlags = -1;

  public FragmentRegisterBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // The array size, 11, must exceed the highest slot in sViewsWithIds: slot 0 for the root plus
    // the ten ids above.
    this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (RadioButton) bindings[4]
        , (MaterialButton) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (WheelYearPicker) bindings[9]
        );
    this.rootScrollView = (ScrollView) bindings[0];
    // Clears the marker tag the library used on the root while mapping, before setRootTag stores
    // this binding on the same view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 6 is handled. Any other id returns false, so callers can tell the variable
    // does not belong to this layout.
    if (6 == variableId) {
      setViewModel((RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change callback ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole binding pass. hasPendingBindings then
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

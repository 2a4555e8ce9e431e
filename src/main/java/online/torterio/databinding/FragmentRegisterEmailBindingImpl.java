/*
 * Maps the views of fragment_register_email, hands them to FragmentRegisterEmailBinding, and runs
 * one binding step: on the first pass after invalidateAll, it calls ExtensionsKt.visible on
 * wrongEmailTv with false. Construction fills an 8-slot array, clears the tags on the root and on
 * wrongEmailTv, and stores this binding on the root. It then calls invalidateAll, which sets bit
 * 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock and acts
 * only when that bit was set.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.torterio.R;
import online.torterio.helper.ExtensionsKt;
import online.torterio.ui.auth.register.RegisterEmailViewModel;

public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2 because slot 0 is the root ScrollView and slot 1 is wrongEmailTv, and
    // neither of them is listed here.
    sViewsWithIds.put(R.id.registerEmailTitle, 2);
    sViewsWithIds.put(R.id.registerEmailSubtitle, 3);
    sViewsWithIds.put(R.id.emailTv, 4);
    sViewsWithIds.put(R.id.emailTil, 5);
    sViewsWithIds.put(R.id.emailEt, 6);
    sViewsWithIds.put(R.id.nextButton, 7);
  }

  private long mDirtyFlags = -1;

  public FragmentRegisterEmailBindingImpl(@NonNull DataBindingComponent component,
      @NonNull View root) {
    // Eight slots: the root, wrongEmailTv, and the six ids above.
    this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[4]
        , (MaterialButton) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ScrollView) bindings[0]
        , (TextView) bindings[1]
        );
    this.scrollView.setTag(null);
    // wrongEmailTv is not in sViewsWithIds but still lands in slot 1, and its tag is cleared just
    // like the root's.
    this.wrongEmailTv.setTag(null);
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
    if (6 == variableId) {
      setViewModel((RegisterEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside one lock means an invalidateAll that arrives after the copy
    // stays in mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, right after invalidateAll, dirtyFlags is 0x2 and the call runs. A later rebind
    // with flags at 0 skips it, so a visibility set elsewhere is not reset.
    if ((dirtyFlags & 0x2L) != 0) {
        // The wrong-email hint starts out hidden
        ExtensionsKt.visible(this.wrongEmailTv, false);
    }
  }
}

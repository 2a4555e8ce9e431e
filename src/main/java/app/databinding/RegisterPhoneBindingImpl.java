/*
 * Maps the nine view slots of the phone registration screen and performs one binding: hiding
 * wrongPhoneTv on the first pass. The id table fills slots 2 to 8, slot 0 is the ScrollView root,
 * and slot 1 holds a text view found without an id. The constructor clears tags, then
 * invalidateAll sets dirty bit 2 and requests that first pass.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import registration.ChatViewModel;

public final class RegisterPhoneBindingImpl extends RegisterPhoneBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.registerPhoneSubtitle, 3);
    sViewsWithIds.put(R.id.codeTv, 4);
    sViewsWithIds.put(R.id.phoneTil, 5);
    sViewsWithIds.put(R.id.phoneEt, 6);
    sViewsWithIds.put(R.id.whyPhoneLabel, 7);
    sViewsWithIds.put(R.id.nextButton, 8);
  }

  public RegisterPhoneBindingImpl(View root) {
    // Nine slots cover indices 0 through 8.
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private RegisterPhoneBindingImpl(View root, Object[] bindings) {
    // Slots reach the superclass in its constructor order, for example slot 8 before slot 6. Slot
    // 5, the TextInputLayout, is cast below but not passed.
    super(
        null,
        root,
        (AppBarView)bindings[2],
        (TextView)bindings[4],
        (MaterialButton)bindings[8],
        (TextInputEditText)bindings[6],
        (TextView)bindings[3],
        (ScrollView)bindings[0],
        (TextView)bindings[7],
        (TextView)bindings[1]);
    TextInputLayout textInputLayout = (TextInputLayout)bindings[5];
    this.scrollView.setTag(null);
    this.wrongPhoneTv.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 2 comes only from invalidateAll, so a later pass without that bit leaves the view's
    // visibility untouched.
    if ((l & 0x2) != 0)
      ExtensionsKt.visible(this.wrongPhoneTv, false);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    ChatViewModel registerPhoneViewModel = (ChatViewModel)variable;
    return true;
  }
}

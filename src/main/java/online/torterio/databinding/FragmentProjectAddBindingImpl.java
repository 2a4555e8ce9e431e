/*
 * Concrete binding for fragment_project_add. It resolves the layout's views into numbered slots
 * and applies the one binding here, which makes descriptionEt scrollable through
 * ExtensionsKt.scrollable. Construction maps the hierarchy, clears the lookup tags, then calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and
 * clears the flags under the object lock and applies the call only if that bit was set. The view
 * model is only stored, because executeBindings reads nothing from it and no observable fields are
 * tracked.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.helper.ExtensionsKt;
import online.torterio.ui.projects.add.AddProjectViewModel;

@SuppressWarnings("unchecked")
public class FragmentProjectAddBindingImpl extends FragmentProjectAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slot indices in the bindings array. Slots 0 and 1 (the root and
    // descriptionEt) are not listed here. mapBindings fills them from the views' tags, which the
    // constructor clears afterward.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameTv, 2);
    sViewsWithIds.put(R.id.nameProjectEt, 3);
    sViewsWithIds.put(R.id.descriptionTv, 4);
    sViewsWithIds.put(R.id.spinnerText, 5);
    sViewsWithIds.put(R.id.spinnerView, 6);
    sViewsWithIds.put(R.id.spinnerSkill, 7);
    sViewsWithIds.put(R.id.mediaTv, 8);
    sViewsWithIds.put(R.id.mediaRv, 9);
    sViewsWithIds.put(R.id.ratingText, 10);
    sViewsWithIds.put(R.id.rating, 11);
    sViewsWithIds.put(R.id.saveButton, 12);
    sViewsWithIds.put(R.id.saveButtonText, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentProjectAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count, covering indices 0 through 13, the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentProjectAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched. Each argument is cast from
    // its slot, so a slot holding a different view type than the layout declares makes
    // construction fail with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RatingBar) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Clears the tag used to find this view during mapping now that the slot is filled.
    this.descriptionEt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups from the root view can find it.
    setRootTag(root);
    // Queues the first pass, so the first executeBindings applies scrollable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits, including the all-ones initial value,
        // collapse to just 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings resets the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is accepted and routed to setViewModel. Any other id returns false and
    // changes nothing.
    if (6 == variableId) {
      setViewModel((AddProjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddProjectViewModel ViewModel) {
    // Stores the field without touching mDirtyFlags, so a new view model does not lead to a
    // rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with no local fields registered nothing can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting happen together under the lock, so a bit set by invalidateAll on
      // another thread lands in either this pass or the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and
    // scrollable runs. A later pass with no invalidateAll sees 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionsKt.scrollable(this.descriptionEt, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

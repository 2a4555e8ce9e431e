/*
 * Concrete binding for the support layout: it resolves the layout's views into a 13-slot array,
 * hands them to FragmentSupportBinding, and runs one binding effect, making descriptionEt
 * scrollable. Pending work is tracked in mDirtyFlags under synchronized(this). invalidateAll sets
 * bit 0x2 and requests a rebind, hasPendingBindings reads the flags, and executeBindings takes and
 * clears them before it acts. The view model is only stored, and nothing in executeBindings reads
 * it.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.helper.ExtensionsKt;

public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed; the constructor reads them as the root ConstraintLayout
        // and descriptionEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.titleEt, 3);
        sViewsWithIds.put(R.id.descriptionTv, 4);
        sViewsWithIds.put(R.id.emailSupportTv, 5);
        sViewsWithIds.put(R.id.emailEt, 6);
        sViewsWithIds.put(R.id.mediaTv, 7);
        sViewsWithIds.put(R.id.addedMedia, 8);
        sViewsWithIds.put(R.id.removeMedia, 9);
        sViewsWithIds.put(R.id.addMedia, 10);
        sViewsWithIds.put(R.id.sendAppealButton, 11);
        sViewsWithIds.put(R.id.sendButtonText, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the highest index used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by index in the superclass parameter order; for example,
        // addMedia comes from bindings[10], which matches the id map above. A local field count of
        // 0 means no observable is watched, which agrees with onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on descriptionEt and the root are cleared once those views are mapped;
        // setRootTag then links the root view to this binding.
        this.descriptionEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the one that makes descriptionEt scrollable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's initial all-ones value becomes exactly
                // bit 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only id handled. The cast makes a value of another type throw
        // ClassCastException, and any other id returns false with nothing changed.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.profile.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.ui.profile.support.SupportViewModel ViewModel) {
        // Only stores the model; mDirtyFlags is left untouched, so this call schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while the work below
            // runs stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so this
                // runs; a later pass with flags 0 skips it.
                ExtensionsKt.scrollable(this.descriptionEt, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

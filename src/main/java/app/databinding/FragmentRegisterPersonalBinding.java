/*
 * Builds the binding for a personal details registration form from its inflated root. Fifteen view
 * ids map to slots 1 to 15 of a sixteen-slot array, and the private constructor casts each slot,
 * in order, into the matching parameter of EditFormBinding. The form holds no binding expressions,
 * so executeBindings only clears the dirty flag and all reading and writing of inputs happens in
 * code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import online.torterio.helper.views.AppBarView;

import online.torterio.R;

/**
 * Binding of fragment_register_personal (no binding expressions): the root at slot 0 and each view of EditFormBinding found by its id.
 */
public final class FragmentRegisterPersonalBinding extends EditFormBinding {
    /**
     * Each slot number must match the position of its view in the super call; for example, slot 11
     * must hold a Spinner and slot 14 a ComposeView, or the cast fails at construction.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.directionTil, 3);
        sViewsWithIds.put(R.id.failureFirstNameTv, 4);
        sViewsWithIds.put(R.id.failureLastNameTv, 5);
        sViewsWithIds.put(R.id.unitView, 6);
        sViewsWithIds.put(R.id.firstNameEt, 7);
        sViewsWithIds.put(R.id.locationsTv, 8);
        sViewsWithIds.put(R.id.lastNameEt, 9);
        sViewsWithIds.put(R.id.hintView, 10);
        sViewsWithIds.put(R.id.locationsSpinner, 11);
        sViewsWithIds.put(R.id.subdivisionsTv, 12);
        sViewsWithIds.put(R.id.saveButton, 13);
        sViewsWithIds.put(R.id.composeView, 14);
        sViewsWithIds.put(R.id.directionTv, 15);
    }

    public FragmentRegisterPersonalBinding(View root) {
        // 16 slots: the root at 0 and one slot for each of the fifteen ids.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private FragmentRegisterPersonalBinding(View root, Object[] bindings) {
        super(null, root, (AppBarView) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextInputEditText) bindings[7], (TextView) bindings[8], (TextInputEditText) bindings[9], (TextView) bindings[10], (Spinner) bindings[11], (TextView) bindings[12], (MaterialButton) bindings[13], (ComposeView) bindings[14], (TextView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the same root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

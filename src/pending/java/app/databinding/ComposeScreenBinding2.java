package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import screens.ComposeScreenState;

/**
 * ComposeView binding whose root is itself the single bound view.
 */
public final class ComposeScreenBinding2 extends ComposeBaseBinding {
    public long mDirtyFlags = -1L;

    public ComposeScreenBinding2(View root) {
        // Slot 0 is the root view, so it must be a ComposeView.
        super(null, root, (ComposeView) mapBindings(null, root, 1, null, null)[0]);
        this.composeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bindings exist; this only ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // the variable is not bound to any view; only its type is checked
        ComposeScreenState viewModel = (ComposeScreenState) variable;
        // Returns true without storing the variable, so later passes ignore it.
        return true;
    }
}

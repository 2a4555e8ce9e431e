/*
 * Binds a layout whose only view is a ComposeView, so no value flows through data binding. The
 * constructor maps that view, stores this binding on the root under R.id.dataBinding and marks
 * itself dirty. executeBindings then only clears the flag, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import blocked.BlockedUsersViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ComposeDialogBinding extends ComposeViewBinding2 {
    public long mDirtyFlags = -1L;

    public ComposeDialogBinding(View root) {
        // One slot is mapped, and slot 0 is the root view itself, which must be the ComposeView or
        // the cast throws.
        super(null, root, (ComposeView) mapBindings(null, root, 1, null, null)[0]);
        this.composeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Bit 2 is the only flag this class sets; it just marks that one pass is owed.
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
        BlockedUsersViewModel viewModel = (BlockedUsersViewModel) variable;
        return true;
    }
}

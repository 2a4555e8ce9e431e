package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import composedialogs.ComposeDialogState;
import m4.m_2;
import online.torterio.R;

/**
 * ComposeView binding like ComposeScreenBinding2, but typed for a dialog state.
 */
public final class ComposeDialogBinding extends ComposeViewBinding2 {
    public long mDirtyFlags = -1L;

    public ComposeDialogBinding(View root) {
        super(null, root, (ComposeView) m_2.k(root, 1, null, null)[0]);
        this.composeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces any prior bits.
            mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // the variable is not bound to any view; only its type is checked
        ComposeDialogState viewModel = (ComposeDialogState) variable;
        // Other variable types make the cast throw.
        return true;
    }
}

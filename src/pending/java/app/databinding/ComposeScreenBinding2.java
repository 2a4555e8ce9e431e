/*
 * Binds a layout whose only view is a ComposeView, so no value passes through binding. The
 * constructor stores the binding on the root and calls i(), which sets flag 2 and calls n(). b()
 * clears the flags, and g() is true while any flag is set, so g() holds from construction until
 * the first b(). l() reports no field change, and r() only type-checks its variable.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import m4.m_2;
import online.torterio.R;
import screens.ComposeScreenState;

public final class ComposeScreenBinding2 extends ComposeScreenBindingBase {
    public long mDirtyFlags = -1L;

    public ComposeScreenBinding2(View root) {
        // The first element of the mapped array is the root view, cast to ComposeView; the cast
        // throws if the root is another type.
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
            // The flags are replaced with bit 2, the only bit this class sets.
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
        ComposeScreenState viewModel = (ComposeScreenState) variable;
        // Any variableId gives true. A variable of another type throws ClassCastException, while
        // null passes.
        return true;
    }
}

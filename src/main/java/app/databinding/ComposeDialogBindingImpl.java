package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import dialogs.ComposeBundle;
import m4.m_2;
import online.torterio.R;

/**
 * Binding for a dialog layout made of a single ComposeView; it binds no data.
 */
public final class ComposeDialogBindingImpl extends ComposeHostBinding {

    public long dirtyFlags = -1;

    public ComposeDialogBindingImpl(View view) {
        super(null, view, (ComposeView) m_2.k(view, 1, null, null)[0]);
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void b() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 marks a full invalidation.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        ComposeBundle composeBundle = (ComposeBundle) variable;
        return true;
    }
}

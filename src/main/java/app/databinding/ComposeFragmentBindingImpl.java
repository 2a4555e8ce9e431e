/*
 * Binds a layout made of a single ComposeView root for ComposeBinding2. The constructor clears the
 * root's tag, registers the binding on the view, then calls invalidateAll. hasPendingBindings
 * stays true until executeBindings resets the flags to zero; setVariable stores nothing and
 * triggers no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import app.compose2.ComposeContent;

public final class ComposeFragmentBindingImpl extends ComposeBinding2 {

    public long dirtyFlags = -1;

    public ComposeFragmentBindingImpl(View view) {
        super(null, view, (ComposeView) mapBindings(null, view, 1, null, null)[0]);
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        ComposeContent composeContent = (ComposeContent) variable;
        return true;
    }
}

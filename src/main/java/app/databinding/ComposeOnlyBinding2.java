/*
 * Concrete binding for a layout whose root is itself a ComposeView and which binds no values. Its
 * dirty flags only record whether a rebind is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import online.torterio.R;

import addemail.EventData;
import androidx.databinding.ViewDataBinding;

public final class ComposeOnlyBinding2 extends ComposeHostBinding {

    public long mDirtyFlags = -1L;

    public ComposeOnlyBinding2(View view) {
        // Slot 0 of the one-slot mapping is the root view. It is cast to ComposeView here, so
        // inflating any other root type fails at this point.
        super(null, view, (ComposeView) mapBindings(null, view, 1, null, null)[0]);
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets. hasPendingBindings reports true until
            // executeBindings resets the flags to zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true. A non-null value that is not EventData throws
        // ClassCastException at this cast.
        EventData eventData = (EventData) variable;
        return true;
    }

}

/*
 * Binds a layout whose root view is itself a ComposeView. mapBindings is asked for one slot with
 * no id map, so slot 0 is that root, and it goes straight to the base constructor. No expressions
 * are bound, so a rebind only clears the dirty bitmask set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import online.torterio.R;

import chat.ChatViewModel;

public final class ComposeHostBinding3 extends ComposeViewBinding2 {

    public long mDirtyFlags;

    public ComposeHostBinding3(View view) {
        super(null, view, (ComposeView) mapBindings(null, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.composeView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Casts the value for any id and returns true; an object that isn't a ChatViewModel throws
        // ClassCastException.
        ChatViewModel chatViewModel = (ChatViewModel) obj;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the settings layout's ComposeView (slot 1) and button (slot 2) to the base binding.
 * Binding does no view work: invalidateAll() sets one dirty bit and requests a rebind, and
 * executeBindings() only clears the flags, so hasPendingBindings() reports true just until that
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import online.torterio.R;
import online.torterio.ui.users.UserViewModel;

public final class ComposeSettingsBindingImpl extends ComposeSettingsBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.composeView, 1);
        sparseIntArray.put(R.id.settingsBtn, 2);
    }

    public ComposeSettingsBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, VIEW_ID_MAP));
    }

    private ComposeSettingsBindingImpl(View view, Object[] bindings) {
        super(null, view, (ComposeView) bindings[1], (Button) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding look this instance up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are dropped without being read because no view depends on them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The cast fails for any object that is not a UserViewModel. A matching value is then
        // discarded and nothing is rebound.
        UserViewModel viewModel = (UserViewModel) obj;
        return true;
    }
}

/*
 * Concrete binding for a root FrameLayout that holds a ComposeView and a Button. The constructor
 * finds both views through viewIdMap and passes them to ComposeButtonBinding. setVariable accepts
 * a ProfileViewModel by casting it and returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.ui.profile.ProfileViewModel;

/**
 * A binding for a ComposeView plus a button. Nothing is bound from ProfileViewModel, so rebinding
 * only clears the flags.
 */
public final class SettingsComposeBinding extends ComposeButtonBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.composeView, 1);
        viewIdMap.put(R.id.settingsBtn, 2);
    }

    public SettingsComposeBinding(View view) {
        // Three slots: slot 0 is the root, found by its binding tag, and slots 1 and 2 come from
        // the ids in viewIdMap.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private SettingsComposeBinding(View view, Object[] objArrK) {
        super(null, view, (ComposeView) objArrK[1], (Button) objArrK[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) objArrK[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the constructor's -1, so hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // A value of another type fails the cast with ClassCastException; null and any id are
        // accepted.
        ProfileViewModel profileViewModel = (ProfileViewModel) obj;
        return true;
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}

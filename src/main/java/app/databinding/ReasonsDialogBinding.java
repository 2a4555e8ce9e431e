/*
 * Binding for a reasons dialog that gathers six views into its base class and, on each full
 * rebind, hides the done button and the free-text reason field. Slots 0 to 2 (container, reason
 * field, done button) have no id entry and are the views whose tags the private constructor
 * clears; slots 3 to 5 come from the id map.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import online.torterio.R;
import online.torterio.helper.views.TextInputLayoutView;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

public final class ReasonsDialogBinding extends ReasonsDialogBaseBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.dialogTitle, 3);
        sparseIntArray.put(R.id.reasonsRg, 4);
        sparseIntArray.put(R.id.cancelBtn, 5);
    }

    public ReasonsDialogBinding(View view) {
        // Six slots: the highest mapped index, 5, plus one.
        this(view, mapBindings(null, view, 6, null, idViewMap));
    }

    // Takes the views mapped once by the public constructor.
    private ReasonsDialogBinding(View view, Object[] bindings) {
        // Arguments go by slot, not by declaration order: cancel is slot 5, done is slot 2, the
        // reason field is slot 1 and the root FrameLayout is slot 0.
        super(null, view, (Button) bindings[5], (Button) bindings[2], (TextInputLayoutView) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (RadioGroup) bindings[4]);
        this.dirtyFlags = -1L;
        this.doneBtn.setTag(null);
        this.reasonEt.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only on a full rebind, which is bit 2, so anything that later shows these views is
        // not undone unless invalidateAll() runs again.
        if ((j & 2) != 0) {
            ExtensionsKt.visible(this.doneBtn, false);
            ExtensionsKt.visible(this.reasonEt, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The cast rejects a value that is not a Fragment with ClassCastException; no flag is set,
        // so no rebind follows.
        Fragment accountSettingsFragment = (Fragment) obj;
        return true;
    }
}

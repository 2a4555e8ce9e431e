/*
 * Connects the closable dialog layout to its base binding and keeps one dirty bit. invalidateAll()
 * sets that bit and requests a rebind, and executeBindings() clears it and passes false to
 * ExtensionsKt.visible for the secondary button. setVariable accepts any id and value without
 * storing either, so no later call changes what is shown.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;

/**
 * No variables are bound. The only work is hiding the secondary button once, on the first executeBindings().
 */
public final class ClosableDialogBindingImpl extends ClosableDialogBinding {
    /**
     * Slots 2 to 6 come from these layout ids. Slot 0 is the root and slot 1 the secondary button,
     * the two views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.closeDialogButton, 2);
        sparseIntArray.put(R.id.dialogImage, 3);
        sparseIntArray.put(R.id.dialogTitle, 4);
        sparseIntArray.put(R.id.dialogSubtitle, 5);
        sparseIntArray.put(R.id.dialogMainButton, 6);
    }

    public ClosableDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_ID_MAP));
    }

    private ClosableDialogBindingImpl(View view, Object[] bindings) {
        // Slot 1 is passed as secondaryButton and slot 6 as mainButton. Swapping them would make
        // executeBindings hide the main button instead.
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[3], (MaterialButton) bindings[6], (MaterialButton) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the button is hidden on the first bind and again after each
        // invalidateAll().
        if ((dirtyFlags & 1) != 0) {
            ExtensionsKt.visible(this.secondaryButton, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // After construction this is true only between an invalidateAll() and the next
        // executeBindings().
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}

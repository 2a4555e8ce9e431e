/*
 * Ties the verification code dialog layout to its base class: a close icon, the code input, an
 * action button, a subtitle and the timer text. The only bound behaviour is passing false to
 * visible() for the action button on a full rebind, which the constructor requests through
 * invalidateAll.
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
import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.ui.auth.register.contact.RegisterPhoneFragment;

public final class VerificationCodeBinding extends TextInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The action button (slot 1) and the root (slot 0) have no id entry and are found by
        // binding tag, which is why only those two get their tags cleared.
        sViewsWithIds.put(R.id.timerTv, 2);
        sViewsWithIds.put(R.id.closeDialogButton, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.codeTil, 5);
    }

    public long dirtyFlags = -1;
    
    public VerificationCodeBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private VerificationCodeBinding(View view, Object[] objArr) {
        super(null, view, 
                (ImageView) objArr[3],
                (TextInputLayoutView) objArr[5], (MaterialButton) objArr[1], 
                (TextView) objArr[4],
                (TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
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
        // Bit 2 is set only by invalidateAll, and setVariable never marks a bit, so the button is
        // hidden again only on a full rebind.
        if ((j & 2) != 0) {
            ExtensionsKt.visible(this.actionButton, false);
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
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId2, Object obj) {
        boolean set = true;
        // Any id returns true; a value that is not a RegisterPhoneFragment fails the cast.
        RegisterPhoneFragment fragment = (RegisterPhoneFragment) obj;
        return set;
    }
}

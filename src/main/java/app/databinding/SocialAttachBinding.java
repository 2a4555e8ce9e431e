/*
 * Concrete binding for a ScrollView root with a text and two buttons, found once in the
 * constructor and passed to SocialAttachBaseBinding. Nothing is bound from data: executeBindings
 * only clears the flags, and setVariable casts a SocialNotAttachedViewModel and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedViewModel;

public final class SocialAttachBinding extends SocialAttachBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.socialNotAttachedTv, 1);
        viewIdMap.put(R.id.createNewAccountBtn, 2);
        viewIdMap.put(R.id.attachSocialBtn, 3);
    }

    public SocialAttachBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private SocialAttachBinding(View view, Object[] objArrK) {
        // Slot 3 (attachSocialBtn) goes before slot 2 to match the superclass's parameter order,
        // and slot 0, the root ScrollView, becomes scrollView.
        super(null, view, (MaterialButton) objArrK[3], (MaterialButton) objArrK[2], (ScrollView) objArrK[0], (TextView) objArrK[1]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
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
            // Bit 2 replaces the constructor's -1; the next executeBindings pass clears it, and
            // after that hasPendingBindings returns false.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Any id and null are accepted; a value of another type fails the cast with
        // ClassCastException.
        SocialNotAttachedViewModel socialAttachViewModel = (SocialNotAttachedViewModel) obj;
        return true;
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}

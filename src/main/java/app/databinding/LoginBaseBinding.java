/*
 * Concrete binding for a layout with an app bar, a text, an input layout and a button inside a
 * root ScrollView. The views are found once in the constructor and handed to SettingsFormBinding.
 * Nothing is bound from data, so executeBindings only clears the dirty flags, and setVariable
 * accepts a ForgotPasswordViewModel without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordViewModel;

public final class LoginBaseBinding extends SettingsFormBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        viewIdMap.put(R.id.forgotPasswordTv, 2);
        viewIdMap.put(R.id.contactTil, 3);
        viewIdMap.put(R.id.resetPasswordButton, 4);
    }

    public LoginBaseBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private LoginBaseBinding(View view, Object[] objArrK) {
        // Slot 0 is the root ScrollView, found by its binding tag; slots 1 to 4 come from
        // viewIdMap and are passed in the superclass's order, with slot 3 before slot 2.
        super(null, view, (AppBarView) objArrK[1], (TextInputLayoutView) objArrK[3], (TextView) objArrK[2], (MaterialButton) objArrK[4], (ScrollView) objArrK[0]);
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
            // Bit 2 replaces the constructor's -1, so hasPendingBindings stays true until the next
            // pass clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // The cast is the only effect: a value of another type throws ClassCastException, while
        // null and any id return true.
        ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) obj;
        return true;
    }
}

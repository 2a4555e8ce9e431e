/*
 * Connects the 20-slot registration layout to RegistrationFormBinding and sets three fixed
 * visibilities. The constructor maps each slot to a base-class field and then calls
 * invalidateAll(), which sets bit 2; executeBindings() then shows the nickname and password info
 * texts and hides the mismatch text. setVariable casts its value to WelcomeViewModel but keeps
 * nothing, and onFieldChange ignores all changes, so after the first bind only another
 * invalidateAll() rewrites these views.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import employee.WelcomeViewModel;

public final class RegistrationFormBindingImpl extends RegistrationFormBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        // Layout ids map to slots 4 to 19. Slot 0 is the ScrollView root and slots 1 to 3 are the
        // three hint texts, the only views whose tags are cleared.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
        sparseIntArray.put(R.id.nameTv, 5);
        sparseIntArray.put(R.id.nameTil, 6);
        sparseIntArray.put(R.id.nameEt, 7);
        sparseIntArray.put(R.id.passwordLayout, 8);
        sparseIntArray.put(R.id.passwordTv, 9);
        sparseIntArray.put(R.id.passwordTil, 10);
        sparseIntArray.put(R.id.passwordEt, 11);
        sparseIntArray.put(R.id.passwordAgainTv, 12);
        sparseIntArray.put(R.id.passwordAgainTil, 13);
        sparseIntArray.put(R.id.passwordAgainEt, 14);
        sparseIntArray.put(R.id.referralCodeTv, 15);
        sparseIntArray.put(R.id.referralCodeTil, 16);
        sparseIntArray.put(R.id.referralCodeEt, 17);
        sparseIntArray.put(R.id.referralInfoTv, 18);
        sparseIntArray.put(R.id.nextButton, 19);
    }

    public RegistrationFormBindingImpl(View view) {
        this(view, mapBindings(null, view, 20, null, VIEW_ID_MAP));
    }

    private RegistrationFormBindingImpl(View view, Object[] bindings) {
        // Slots 1, 3 and 2 feed hintOneView, hintTwoView and hintThreeView in that order, and the
        // local names firstHint, secondHint and thirdHint follow the same order.
        super(null, view, (AppBarView) bindings[4], (TextInputEditText) bindings[7], (TextView) bindings[5], (MaterialButton) bindings[19], (TextView) bindings[1], (TextInputEditText) bindings[14], (TextView) bindings[3], (TextView) bindings[12], (TextInputEditText) bindings[11], (TextView) bindings[2], (TextView) bindings[9], (TextInputEditText) bindings[17], (TextView) bindings[15], (TextView) bindings[18]);
        // Each cast checks its slot's view type, so a layout that puts a different view class in a
        // slot fails here with ClassCastException.
        AppBarView appBarView = (AppBarView) bindings[4];
        TextInputEditText nameInput = (TextInputEditText) bindings[7];
        // The TextInputLayout slots 6, 10, 13 and 16 and the password container in slot 8 are not
        // passed to the base class.
        TextInputLayout nameInputLayout = (TextInputLayout) bindings[6];
        TextView nameTitle = (TextView) bindings[5];
        MaterialButton button = (MaterialButton) bindings[19];
        TextView firstHint = (TextView) bindings[1];
        TextInputEditText passwordAgainInput = (TextInputEditText) bindings[14];
        TextView secondHint = (TextView) bindings[3];
        TextInputLayout passwordAgainInputLayout = (TextInputLayout) bindings[13];
        TextView passwordAgainTitle = (TextView) bindings[12];
        TextInputEditText passwordInput = (TextInputEditText) bindings[11];
        TextView thirdHint = (TextView) bindings[2];
        ConstraintLayout passwordContainer = (ConstraintLayout) bindings[8];
        TextInputLayout passwordInputLayout = (TextInputLayout) bindings[10];
        TextView passwordTitle = (TextView) bindings[9];
        TextInputEditText referralCodeInput = (TextInputEditText) bindings[17];
        TextInputLayout referralCodeInputLayout = (TextInputLayout) bindings[16];
        ((ScrollView) bindings[0]).setTag(null);
        this.nicknameInfo.setTag(null);
        this.passwordInfo.setTag(null);
        this.passwordMismatchText.setTag(null);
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
        // Bit 2 is set only by invalidateAll(), so these visibilities apply on the first bind and again after
        // each invalidateAll().
        if ((2 & dirtyFlags) != 0) {
            ExtensionsKt.visible(this.nicknameInfo, true);
            ExtensionsKt.visible(this.passwordInfo, true);
            // Hints one and two show and hint three (the mismatch text, shown by the next button)
            // hides. The visibilities are constants and do not depend on input.
            ExtensionsKt.visible(this.passwordMismatchText, false);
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
            // After construction, bit 2 is the only flag any method here sets, so
            // hasPendingBindings() is true only between an invalidateAll() and the next
            // executeBindings().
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
        // The cast throws ClassCastException for a value of another type. A matching or null value
        // is dropped without a rebind, and any id returns true.
        WelcomeViewModel viewModel = (WelcomeViewModel) obj;
        return true;
    }
}

/*
 * Ties the password registration layout to its base class. Slots 4 to 8 are located by id, slots 1
 * to 3 by binding tag, and slot 0 is the ScrollView root. The only bound behaviour is hiding the
 * three referral views whenever a full rebind (bit 2) runs, which the constructor triggers through
 * invalidateAll.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;
import register.RegisterPasswordViewModel;

public final class PasswordRegisterBinding extends PasswordRegisterBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slot indices in the array mapBindings returns; the constructor casts each
        // slot to the view type the base class expects, so a changed index here must match the
        // casts below.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.labelTv, 5);
        sViewsWithIds.put(R.id.passwordRegisterTil, 6);
        sViewsWithIds.put(R.id.passwordAgainRegisterTil, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
    }

    public long dirtyFlags = -1;
    
    public PasswordRegisterBinding(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private PasswordRegisterBinding(View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: the repeat-password
        // layout from slot 7 comes before the password layout from slot 6.
        super(null, view, 
                (AppBarView) objArr[4],
                (TextView) objArr[5],
                (MaterialButton) objArr[8],
                (TextInputLayoutView) objArr[7],
                (TextInputLayoutView) objArr[6],
                (AppCompatCheckBox) objArr[1],
                (TextInputLayoutView) objArr[3],
                (TextView) objArr[2] );

        ((ScrollView) objArr[0]).setTag(null);
        // The tagged views (slots 1 to 3) are the referral checkbox, its text and its input.
        this.refCodeCheckBox.setTag(null);
        this.refCodeTv.setTag(null);
        this.refCodeTil.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The mask is copied and zeroed under the lock, so a rebind requested during this pass
        // sets bits for the next one instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // On the initial full rebind the referral views are hidden; the screen shows them when the
        // referral feature is available.
        if ((j & 2) != 0) {
            ExtensionsKt.visible(this.refCodeCheckBox, false);
            ExtensionsKt.visible(this.refCodeTv, false);
            ExtensionsKt.visible(this.refCodeTil, false);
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
            // 0x2 is the only bit this binding uses, since setVariable sets no flag.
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
        // Any id returns true; an object of another type fails the cast.
        RegisterPasswordViewModel passwordRegisterViewModel = (RegisterPasswordViewModel) obj;
        return set;
    }
}

/*
 * Binds the email registration screen: a root scroll view, an app bar, an email input, two labels,
 * a next button and an error text. No variable is stored, so executeBindings has a single job: on
 * a full bind it hides the error text.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

import registration.ChatViewModel;

public final class RegisterEmailBinding extends TextEntryBaseBinding {

    /**
     * Id-mapped views take slots 2 to 7. Slot 0 is the root ScrollView, and slot 1 is the tagged
     * error text, which is passed last to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.appBar, 2);
        VIEW_IDS.put(R.id.registerPhoneSubtitle, 3);
        VIEW_IDS.put(R.id.emailTil, 4);
        VIEW_IDS.put(R.id.emailEt, 5);
        VIEW_IDS.put(R.id.whyEmailLabel, 6);
        VIEW_IDS.put(R.id.nextButton, 7);
    }

    public RegisterEmailBinding(View view) {
        this(view, mapBindings(null, view, 8, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base binding.
    private RegisterEmailBinding(View view, Object[] bindings) {
        super(null, view, (AppBarView) bindings[2], (TextInputEditText) bindings[5], (MaterialButton) bindings[7], (TextView) bindings[3], (ScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.contentScroll.setTag((Object) null);
        this.wrongEmailTv.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Casts the value for any id and returns true; an object that isn't this ChatViewModel
        // throws ClassCastException.
        ChatViewModel registerViewModel = (ChatViewModel) obj;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the error text is hidden on the first bind and
        // after each full invalidate. Nothing in this binding ever shows it.
        if ((dirtyFlags & 2) != 0) {
            ExtensionsKt.visible(this.wrongEmailTv, false);
        }
    }
}

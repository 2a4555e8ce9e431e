/*
 * Ties the privacy settings layout to its base class: an app bar, two radio groups with their
 * labels, a title and a delete-user button. The constructor maps ten slots, clears the root's
 * binding tag, registers itself as the view's dataBinding tag and requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import settings.AccountSettingsViewModel;

/**
 * Privacy settings screen binding with no bound expressions; executeBindings() only clears the dirty bits.
 */
public final class PrivacySettingsBinding extends AppBarFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine of the ten slots come from this id map, and slot 0, the ScrollView root, is found
        // by its binding tag. The constructor does not pass slots 5 and 8, the dividers, to the
        // base class.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.confidentialityTitleTv, 2);
        sViewsWithIds.put(R.id.confidentialityProjectTv, 3);
        sViewsWithIds.put(R.id.confidentialityProjectRg, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.confidentialityProfileTv, 6);
        sViewsWithIds.put(R.id.confidentialityProfileRg, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.deleteUserButton, 9);
    }

    public long dirtyFlags = -1;

    public PrivacySettingsBinding(View view) {
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private PrivacySettingsBinding(View view, Object[] objArr) {
        // Arguments follow the base constructor's order: the profile group and label (slots 7 and
        // 6) come before the project group and label (slots 4 and 3).
        super(null, view, (AppBarView) objArr[1], (RadioGroup) objArr[7],
                (TextView) objArr[6], (RadioGroup) objArr[4],
                (TextView) objArr[3], (TextView) objArr[2], (MaterialButton) objArr[9] );
        ((ScrollView) objArr[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds the root view look this
        // binding up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 2 marks a full rebind; nothing reads it besides hasPendingBindings().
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
        // Any id is accepted; a value that is not an AccountSettingsViewModel fails the cast.
        AccountSettingsViewModel viewModel = (AccountSettingsViewModel) obj;
        return set;
    }
}

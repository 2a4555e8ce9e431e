/*
 * Ties the push settings layout, a LinearLayoutCompat root with an app bar and a RecyclerView, to
 * its base class. It has no data expressions, so a bind pass only resets the dirty mask that
 * invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import notifications.PushNotificationsViewModel;

public final class PushSettingsBinding extends AppBarRecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The app bar and list are located by id into slots 1 and 2; the root in slot 0 is found
        // by its binding tag.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.pushSettingRv, 2);
    }

    public long dirtyFlags = -1;

    public PushSettingsBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private PushSettingsBinding(View view, Object[] objArr) {
        super(null, view, (AppBarView) objArr[1],
                (RecyclerView) objArr[2] );
        ((LinearLayoutCompat) objArr[0]).setTag(null);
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
        // This is true from construction until the first executeBindings, because invalidateAll
        // leaves 0x2 and only executeBindings clears it.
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
        // Any id returns true; a value that is not a PushNotificationsViewModel fails the cast.
        PushNotificationsViewModel pushsettingsviewmodel = (PushNotificationsViewModel) obj;
        return set;
    }
}

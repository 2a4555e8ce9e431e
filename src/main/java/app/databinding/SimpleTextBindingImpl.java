/*
 * Writes a PushNotificationEntity's groupName into groupNameView. setViewModel stores the entity,
 * sets bit 1 and requests a rebind, and executeBindings() later copies the text. The entity is not
 * observed, so a changed groupName shows only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import push.settings.PushNotificationEntity;
import online.torterio.R;

public final class SimpleTextBindingImpl extends SimpleTextBinding {

    public long mDirtyFlags = -1L;

    public SimpleTextBindingImpl(View view) {
        // No view is looked up by id. The two slots are the FrameLayout root and the group name
        // text view.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private SimpleTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.groupNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String groupName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PushNotificationEntity pushNotificationEntity = this.viewModel;
        // A null entity, or a pass with neither bit set, leaves groupName null; a null entity with
        // a bit set clears the text.
        if ((dirtyFlags & 3) == 0 || pushNotificationEntity == null) {
            groupName = null;
        } else {
            groupName = pushNotificationEntity.groupName;
        }
        // Mask 3 includes the initial rebind bit 2, so the first executeBindings() always writes the text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.groupNameView, groupName);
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
        // Any variable id is routed to setViewModel, and a value of another type throws
        // ClassCastException.
        setViewModel((PushNotificationEntity) obj);
        return true;
    }

    @Override
    public final void setViewModel(PushNotificationEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

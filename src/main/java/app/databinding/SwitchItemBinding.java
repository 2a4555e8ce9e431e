/*
 * Binds one push notification setting to a row: its name goes into a text view and its enabled
 * state into a switch. setVariable and setSettings both store the entity and set bit 1, and
 * invalidateAll sets bit 2. executeBindings rewrites both views when either bit was pending.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;

import push.settings.PushNotificationEntity;

public final class SwitchItemBinding extends SwitchBaseBinding {

    /**
     * Bitmask of pending work, guarded by the instance lock: bit 1 means a new entity and bit 2 a
     * full invalidate.
     */
    public long mDirtyFlags;

    public SwitchItemBinding(View view) {
        // Three slots, all tagged views and none found by id: the root, the title and the switch.
        this(view, mapBindings(null, view, 3, null, null));
    }

    // Views are looked up once and handed to the base binding.
    private SwitchItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (SwitchCompat) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.enabledSwitch.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is routed through setSettings; a non-PushNotificationEntity object
        // throws ClassCastException.
        setSettings((PushNotificationEntity) obj);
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
        String settingName;
        long dirtyFlags;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PushNotificationEntity pushNotificationEntity = this.mSettings;
        long settingsFlags = dirtyFlags & 3;
        boolean checked = false;
        if (settingsFlags != 0) {
            // A null entity yields a null title and an unchecked switch.
            if (pushNotificationEntity != null) {
                settingName = pushNotificationEntity.settingName;
                enabled = pushNotificationEntity.enabled;
            } else {
                settingName = null;
                enabled = false;
            }
            if (settingsFlags != 0) {
                checked = enabled;
            }
        } else {
            settingName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, settingName);
            SwitchCompat enabledSwitch = this.enabledSwitch;
            // Comparing first skips setChecked when the switch already shows the value, so a
            // rebind with the same state leaves the switch untouched.
            if (enabledSwitch.isChecked() != checked) {
                enabledSwitch.setChecked(checked);
            }
        }
    }

    @Override
    public final void setSettings(PushNotificationEntity pushNotificationEntity) {
        // Property 17 is announced and a rebind requested, so the row picks up the new entity on
        // the next scheduled bind.
        this.mSettings = pushNotificationEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}

/*
 * Base binding for a row with a title TextView and a SwitchCompat that holds the
 * PushNotificationEntity that subclasses bind through setSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.ViewDataBinding;
import push.settings.PushNotificationEntity;

public abstract class SwitchBaseBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final SwitchCompat enabledSwitch;

    public final TextView titleText;

    public PushNotificationEntity mSettings;

    static {
        layoutVersion = 0;
    }

    public SwitchBaseBinding(Object obj, View view, TextView titleText, SwitchCompat enabledSwitch) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.enabledSwitch = enabledSwitch;
    }

    /**
     * Abstract, so each subclass decides how a new entity reaches mSettings and the views.
     */
    public abstract void setSettings(PushNotificationEntity pushNotificationEntity);
}

/*
 * Holds one group-name TextView and the PushNotificationEntity shown in it. Subclasses must
 * implement setViewModel, and no observable local fields are reserved.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import push.settings.PushNotificationEntity;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public static final int TAG_VALUE = 0;
    public final TextView groupNameView;

    /**
     * Reassigned by setViewModel in SimpleTextBindingImpl.
     */
    public PushNotificationEntity viewModel;

    public abstract void setViewModel(PushNotificationEntity viewModel);

    public SimpleTextBinding(Object onBindingArea, View root, TextView groupNameView) {
        super(onBindingArea, root, 0);
        this.groupNameView = groupNameView;
    }
}

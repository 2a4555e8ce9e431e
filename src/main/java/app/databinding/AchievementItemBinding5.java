/*
 * Abstract binding for a row with an icon and two text views. It keeps the bound
 * NotificationEntity and title in public fields, and subclasses decide how setItem and setTitle
 * push them into the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import notifications.NotificationEntity;

public abstract class AchievementItemBinding5 extends ViewDataBinding {

    public static final int NO_BINDING_INDEX = 0;
    public final ImageView iconView;

    public final TextView nameView;

    public final TextView valueView;

    public NotificationEntity item;

    public String title;

    public abstract void setItem(NotificationEntity item);

    public abstract void setTitle(String title);

    public AchievementItemBinding5(View root
            , ImageView iconView
            , TextView nameView
            , TextView valueView
            , Object bindingComponent
    ) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
        this.valueView = valueView;
    }

}

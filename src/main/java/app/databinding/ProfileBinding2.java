/*
 * Holds the views of a layout with an app bar, title, subtitle, description and action text views,
 * a checkbox and an icon. No variables are declared and no observable local fields are reserved.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import online.torterio.helper.views.AppBarView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final CheckBox enableLogCheckBox;

    public final TextView descriptionView;

    public final TextView actionView;

    public final ImageView icon;

    /**
     * The checkbox arrives as parameter checkBox and is stored as enableLogCheckBox. Views must be
     * passed in exactly this order.
     */
    public ProfileBinding2(Object obj, View view, AppBarView appBar, TextView titleView, TextView subtitleView, CheckBox checkBox, TextView descriptionView, TextView actionView, ImageView icon) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.enableLogCheckBox = checkBox;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
        this.icon = icon;
    }
}

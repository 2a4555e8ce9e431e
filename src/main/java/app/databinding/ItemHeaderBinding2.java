/*
 * Abstract binding base for a header row with an icon and two text views. It also has a mutable
 * contestResult field that the constructor leaves null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.events.model.ContestResultInFestivalEntity;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and never changed afterwards.
     */
    public static final int DEFAULT_VALUE;
    public ContestResultInFestivalEntity contestResult;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHeaderBinding2(Object bindingComponent, View root, ImageView icon, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

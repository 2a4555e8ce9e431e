/*
 * Base binding for a row with an icon and a flag icon. It stores flag and text values but leaves
 * setFlag and setText abstract, so each subclass decides how setting them marks the binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextFlagBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final ImageView flagIconView;

    public Boolean flag;

    public String text;

    public ItemTextFlagBinding(Object obj, View view, ImageView iconView, ImageView flagIconView) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.flagIconView = flagIconView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setText(String text);
}

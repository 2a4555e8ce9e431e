/*
 * Holds a row with avatar and icon images, a name text and a status text, plus the avatar, name
 * and status values in public fields. The three abstract setters are how callers change those
 * values, and a subclass decides how each value reaches the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_action_line: an avatar or icon, a name and a status line.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView statusText;
    public Drawable mAvatar;
    public String mName;
    public String mStatus;

    public UserInfoBindingBase(Object bindingComponent, View root, ImageView avatarImage, ImageView iconImage, TextView nameText, TextView statusText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so each concrete binding decides how the drawable is applied.
     */
    public abstract void setAvatar(Drawable avatar);

    public abstract void setCaption(String name);

    public abstract void setStatus(String status);
}

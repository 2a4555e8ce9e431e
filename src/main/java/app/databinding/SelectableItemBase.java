/*
 * Abstract binding for a selectable row with an icon, a title and a subtitle, plus a nullable
 * Boolean selected field for subclasses; it observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SelectableItemBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public Boolean selected;

    public SelectableItemBase(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}

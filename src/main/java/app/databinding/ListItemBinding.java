/*
 * Base binding for a list row with a back button, an action button and five text views, all fixed
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageButton backButton;
    public final TextView caption;
    public final TextView cost;
    public final TextView note;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Parameters run back button, title, subtitle, cost, action button, caption, note, which is
     * not the order in which the fields are declared.
     */
    public ListItemBinding(Object obj, View view, ImageButton imageButton, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.backButton = imageButton;
        this.title = textView;
        this.subtitle = textView2;
        this.cost = textView3;
        this.actionButton = materialButton;
        this.caption = textView4;
        this.note = textView5;
    }
}

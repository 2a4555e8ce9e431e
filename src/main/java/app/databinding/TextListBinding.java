/*
 * Abstract binding base for a layout with a title TextView and a RecyclerView. It holds the
 * calendar date a subclass binds from and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.model.CalendarDate;
import androidx.databinding.ViewDataBinding;

public abstract class TextListBinding extends ViewDataBinding {
    public static final int NONE;
    public CalendarDate date;
    public final TextView text;
    public final RecyclerView recycler;

    static {
        NONE = 0;
    }

    public TextListBinding(Object _bindingComponent, View _root, TextView text, RecyclerView recycler) {
        super(_bindingComponent, _root, 0);
        this.text = text;
        this.recycler = recycler;
    }
}

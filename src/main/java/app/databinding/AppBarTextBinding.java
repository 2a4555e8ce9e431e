/*
 * Base binding that keeps an app bar and one text view, both final and set in the constructor; the
 * 0 passed up means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class AppBarTextBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView titleText;

    public AppBarTextBinding(Object obj, View view, AppBarView appBarView, TextView textView) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.titleText = textView;
    }
}

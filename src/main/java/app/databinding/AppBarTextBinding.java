package app.databinding;

import android.view.View;
import android.widget.TextView;

import m4.m_2;
import online.torterio.helper.views.AppBarView;

/**
 * Base holding an app bar and an error message text view; no observable fields.
 */
public abstract class AppBarTextBinding extends m_2 {
    public final AppBarView appBar;
    public final TextView errorMessage;

    public AppBarTextBinding(Object obj, View view, AppBarView appBarView, TextView textView) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.errorMessage = textView;
    }
}

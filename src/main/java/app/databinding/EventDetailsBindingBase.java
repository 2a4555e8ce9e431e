/*
 * Holds the views of an event results screen in final fields: an app bar, a scroll view, a results
 * text, a media title with its list, a show-all text and a button to the event. A subclass locates
 * the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;

/**
 * Binding of fragment_event_results: app bar, contest results text, media title and list, show-all text and the to-event button in a scroll view.
 */
public abstract class EventDetailsBindingBase extends ViewDataBinding {
    public final AppBarView appBar;
    public final NestedScrollView scrollView;
    public final TextView contestResultsText;
    public final TextView title;
    public final TextView showAllText;
    public final RecyclerView eventMediaList;
    public final MaterialButton toEventBtn;

    public EventDetailsBindingBase(Object bindingComponent, View root, AppBarView appBar, NestedScrollView scrollView, TextView contestResultsText, TextView title, TextView showAllText, RecyclerView eventMediaList, MaterialButton toEventBtn) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so no change in
        // data ever marks this binding dirty on its own.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.contestResultsText = contestResultsText;
        this.title = title;
        this.showAllText = showAllText;
        this.eventMediaList = eventMediaList;
        this.toEventBtn = toEventBtn;
    }
}

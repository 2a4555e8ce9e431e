/*
 * Base binding that keeps the app bar and list views handed over by a subclass; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import online.torterio.helper.views.AppBarView;

/**
 * Binding of fragment_event_results_all_media: app bar and the media list.
 */
public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final RecyclerView recyclerView;

    public AppBarRecyclerBinding(Object bindingComponent, View root, AppBarView appBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}

/*
 * Base binding for a list screen. It holds a floating action button, the app bar, two empty-state
 * texts, a bottom sheet container, an included tooltip binding, the list, its swipe-to-refresh
 * wrapper and tabs, all assigned once from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton addProjectFab;

    public final AppBarView appBar;

    public final ConstraintLayout contentLayout;

    public final TextView emptySubtitle;

    public final TextView emptyTitle;

    public final LinearLayoutCompat bottomSheetContainer;

    public final TextItemBinding onboardingTooltip;

    public final RecyclerView projects;

    public final SwipeRefreshLayout swipeRefresh;

    public final TabLayout tabs;

    public ListScreenBinding(Object obj, View view, ExtendedFloatingActionButton actionButton, AppBarView appBar, ConstraintLayout contentLayout, TextView titleTv, TextView messageTv, LinearLayoutCompat messageLayout, TextItemBinding textItem, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabs) {
        // Passes one as the local field count, reserving one observable slot for a subclass; the
        // other base bindings in this package pass zero.
        super(obj, view, 1);
        this.addProjectFab = actionButton;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.emptySubtitle = titleTv;
        this.emptyTitle = messageTv;
        this.bottomSheetContainer = messageLayout;
        // onboardingTooltip is a nested binding rather than a view, so callers reach its views
        // through that binding's own fields.
        this.onboardingTooltip = textItem;
        this.projects = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
    }
}

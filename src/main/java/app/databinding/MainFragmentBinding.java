/*
 * Abstract binding base for a fragment with an app bar, a title, a swipe-to-refresh RecyclerView,
 * an empty-state text and a frame container. Unlike the other bases here, it declares one
 * observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import skills.SkillsViewModel;
import online.torterio.helper.views.AppBarView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    public final AppBarView appBar;

    public final AppBarLayout appBarLayout;

    public final TextView titleText;

    public final CoordinatorLayout coordinator;

    public final RecyclerView recycler;

    public final TextView emptyText;

    public final FrameLayout container;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The view model a subclass binds from. It is public and mutable, so subclasses are expected
     * to set it in their own setter.
     */
    public SkillsViewModel viewModel;

    public MainFragmentBinding(Object _bindingComponent, View _root, AppBarView appBar,
                               AppBarLayout appBarLayout, TextView titleText, CoordinatorLayout coordinator,
                               RecyclerView recycler, TextView emptyText, FrameLayout container,
                               SwipeRefreshLayout swipeRefresh) {
        // The 1 reserves one local observable field id with ViewDataBinding, which a subclass can
        // register a listener on.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.emptyText = emptyText;
        this.container = container;
        this.swipeRefresh = swipeRefresh;
    }
}

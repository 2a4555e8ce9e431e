/*
 * Base binding for a tabbed screen: a tab layout, a swipe-to-refresh layout and a frame holding
 * the tab content. The constructor stores the three views found by a subclass, renaming
 * swipeRefresh and tabs to refreshLayout and tabLayout, and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabsScreenBinding2 extends ViewDataBinding {

    public final FrameLayout container;

    public final SwipeRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public TabsScreenBinding2(Object obj, View view, FrameLayout container, SwipeRefreshLayout swipeRefresh, TabLayout tabs) {
        super(obj, view, 0);
        this.container = container;
        this.refreshLayout = swipeRefresh;
        this.tabLayout = tabs;
    }
}

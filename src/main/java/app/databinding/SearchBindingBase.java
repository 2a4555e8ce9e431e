/*
 * Holds the search screen's views as public final fields: the search view, its tabs, two frame
 * containers, and the empty-search block wrapped in a ToolbarHolder rather than kept as a plain
 * view. A subclass passes them in constructor order. emptySearch may be null when the subclass
 * found no view for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import app.core2.ToolbarHolder;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_search: search view, tabs, the tab container, the results container and the included empty-search block.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final SearchView searchView;
    public final TabLayout searchTabs;
    public final FrameLayout tabContainer;
    public final FrameLayout searchResultsContainer;
    public final ToolbarHolder emptySearch;

    public SearchBindingBase(Object bindingComponent, View root, SearchView searchView, TabLayout searchTabs, FrameLayout tabContainer, FrameLayout searchResultsContainer, ToolbarHolder emptySearch) {
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.searchTabs = searchTabs;
        this.tabContainer = tabContainer;
        this.searchResultsContainer = searchResultsContainer;
        this.emptySearch = emptySearch;
    }
}

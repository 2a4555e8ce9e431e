package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_search: search view, tabs, the tab container and the results container (the included empty-search block is not mapped).
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final SearchView searchView;
    public final TabLayout searchTabs;
    public final FrameLayout tabContainer;
    public final FrameLayout searchResultsContainer;

    public SearchBindingBase(Object bindingComponent, View root, SearchView searchView, TabLayout searchTabs, FrameLayout tabContainer, FrameLayout searchResultsContainer) {
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.searchTabs = searchTabs;
        this.tabContainer = tabContainer;
        this.searchResultsContainer = searchResultsContainer;
    }
}

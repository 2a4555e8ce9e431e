/*
 * Abstract binding that pairs an AppBarView with a RecyclerView, both passed in once at
 * construction and exposed as final fields for a screen that shows an app bar over a list.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.torterio.helper.views.AppBarView;

public abstract class AppBarRecyclerListBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final RecyclerView recyclerView;

    public AppBarRecyclerListBinding(Object bindingComponent, View root
            , AppBarView appBar
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

}

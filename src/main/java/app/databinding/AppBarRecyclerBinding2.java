/*
 * Abstract binding that pairs an AppBarView with a RecyclerView; the app bar argument is stored in
 * the field named toolbar, and neither view can be replaced after construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.torterio.helper.views.AppBarView;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {

    public final AppBarView toolbar;

    public final RecyclerView recyclerView;

    public AppBarRecyclerBinding2(Object bindingComponent, View root
            , AppBarView appBar
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.toolbar = appBar;
        this.recyclerView = recyclerView;
    }

}

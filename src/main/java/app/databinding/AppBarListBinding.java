/*
 * Base binding for a screen with an app bar above a recycler list; it only keeps the two views a
 * subclass passes in, and passes zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class AppBarListBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final RecyclerView recyclerView;

    public AppBarListBinding(Object obj, View view, AppBarView appBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}

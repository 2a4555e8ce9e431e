/*
 * Abstract binding for a list screen with an empty-state text view and a RecyclerView. The public
 * item field holding a ContestInFestivalEntity is not set by the constructor and starts as null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.model.ContestInFestivalEntity;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final TextView emptyView;

    public final RecyclerView listView;

    public ContestInFestivalEntity item;

    public RecyclerListBinding(Object bindingComponent, View root
            , TextView emptyView
            , RecyclerView listView
    ) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.listView = listView;
    }

}

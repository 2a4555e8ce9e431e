/*
 * Abstract binding base for a screen with an app bar, two RecyclerViews and an empty-state text.
 * It registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final AppBarView appBar;

  public final TextView emptyText;

  public final ConstraintLayout container;

  public final RecyclerView secondaryList;

  public final RecyclerView list;

  public ListScreenBinding2(Object _bindingComponent, View _root, AppBarView appBar,
      ConstraintLayout root, RecyclerView list, RecyclerView secondaryList, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    // The ConstraintLayout parameter is named root but is stored as container, separate from the
    // _root view handed to the base.
    this.container = root;
    this.list = list;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
  }
}

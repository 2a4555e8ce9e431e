/*
 * Declares the views of a screen with an app bar, a title and a RecyclerView. It also holds the
 * ProfileLikesViewModel that AppBarListBindingImpl reads to decide what it passes for the title's
 * visibility.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.torterio.helper.views.AppBarView;
import online.torterio.ui.likes.ProfileLikesViewModel;

public abstract class AppBarListBinding2 extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextView titleView;

    public final RecyclerView listView;

    public ProfileLikesViewModel viewModel;

    public AppBarListBinding2(View root, TextView titleView, RecyclerView listView, Object onBindingArea, AppBarView appBar) {
        // One observable local field is reserved, and the subclass uses it for the view model's
        // likes LiveData.
        super(onBindingArea, root, 1);
        this.appBar = appBar;
        this.titleView = titleView;
        this.listView = listView;
    }
}

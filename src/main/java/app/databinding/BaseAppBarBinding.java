/*
 * Holds an app bar, a list and a title view for one layout, plus a public view-model field that
 * this constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.torterio.helper.views.AppBarView;
import androidx.databinding.ViewDataBinding;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel;

public abstract class BaseAppBarBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public ProfileFavoriteChallengesViewModel viewModel;

    public BaseAppBarBinding(View view, TextView textView, RecyclerView recyclerView2, Object obj, AppBarView appBarView) {
        // The 1 tells ViewDataBinding to keep one observable local field. The views arrive in a
        // different order than the fields list them.
        super(obj, view, 1);
        this.appBar = appBarView;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
    }
}

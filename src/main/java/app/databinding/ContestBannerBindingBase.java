/*
 * Holds the views of a contest row: a banner image, name and period texts, and three labels, one
 * per contest state. The constructor receives every view from a subclass and keeps each in a final
 * field, beside the contest entity the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.model.ContestInFestivalEntity;

/**
 * Binding of item_contest_in_festival: banner, name, period and one label per contest state.
 */
public abstract class ContestBannerBindingBase extends ViewDataBinding {
    public final TextView comingSoonView;
    public final TextView completedView;
    public final ImageView bannerView;
    public final TextView nameView;
    public final TextView periodView;
    public final TextView summarizingView;
    /**
     * Not final and has no setter in this class, so assigning it alone updates no view.
     */
    public ContestInFestivalEntity mContest;

    public ContestBannerBindingBase(Object bindingComponent, View root, TextView comingSoonView, TextView completedView, ImageView bannerView, TextView nameView, TextView periodView, TextView summarizingView) {
        // The 0 is the count of observable local fields, so this binding watches no data for
        // changes.
        super(bindingComponent, root, 0);
        this.comingSoonView = comingSoonView;
        this.completedView = completedView;
        this.bannerView = bannerView;
        this.nameView = nameView;
        this.periodView = periodView;
        this.summarizingView = summarizingView;
    }
}

/*
 * Holds the view references and the bound UpdatesAchievementResponse for one achievement layout.
 * The views are fixed when the binding is built, and achievement stays reassignable.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import online.torterio.remote.achievements.UpdatesAchievementResponse;

/**
 * Wraps a nested ItemTextFlagBinding together with a title and a subtitle.
 */
public abstract class AchievementBinding extends ViewDataBinding {

    public final ItemTextFlagBinding card;

    public UpdatesAchievementResponse achievement;

    public final TextView titleView;

    public final TextView subtitleView;
    public static final int TAG_VALUE = 0;

    public AchievementBinding(View view, TextView titleView, TextView subtitleView, Object obj, ItemTextFlagBinding card) {
        // The third argument tells ViewDataBinding to reserve one observable local field, which a
        // subclass can register an observable against.
        super(obj, view, 1);
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

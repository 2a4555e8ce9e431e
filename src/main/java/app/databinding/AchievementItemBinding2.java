/*
 * Abstract binding base for a layout with a single icon ImageView, holding the achievement
 * response a subclass binds from. It passes 0 to ViewDataBinding, so no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import online.torterio.remote.achievements.AchievementResponse;

public abstract class AchievementItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    public AchievementResponse achievement;
    public final ImageView icon;

    static {
        NONE = 0;
    }

    public AchievementItemBinding2(
            Object _bindingComponent,
            View _root,
            ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}

/*
 * Abstract binding for an achievement item. It holds the icon, title and card views and the
 * current AchievementSkillResponse, and a subclass implements setAchievement to fill the views
 * from that field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import online.torterio.remote.achievements.AchievementSkillResponse;

public abstract class AchievementItemBase extends ViewDataBinding {
    public final ImageView icon;
    public final MaterialCardView card;
    public final TextView title;
    public AchievementSkillResponse achievement;

    public abstract void setAchievement(AchievementSkillResponse achievementSkillResponse);

    public AchievementItemBase(Object obj, View view, ImageView imageView, TextView textView, MaterialCardView materialCardView) {
        // Zero local fields are observed, so no observable inside the achievement triggers a
        // rebind on its own.
        super(obj, view, 0);
        this.icon = imageView;
        this.title = textView;
        this.card = materialCardView;
    }
}

/*
 * Abstract binding for a skill achievement row. It keeps the root ConstraintLayout, the title,
 * subtitle and icon views, and an included ItemTextFlagBinding as the thumbnail, plus the
 * SkillAchievementResponse that subclasses set through setSkillAchievement.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.remote.achievements.SkillAchievementResponse;

public abstract class SkillAchievementItemBase extends ViewDataBinding {
    public final ItemTextFlagBinding thumbnail;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView icon;
    public SkillAchievementResponse skillAchievement;

    public abstract void setSkillAchievement(SkillAchievementResponse skillAchievementResponse);

    public SkillAchievementItemBase(Object obj,
                                    View view,
                                    ConstraintLayout constraintLayout,
                                    ItemTextFlagBinding achievementCardBinding,
                                    TextView textView,
                                    TextView textView2,
                                    ImageView imageView) {
        // One local field is observed, so a subclass can register one observable and receive
        // onFieldChange callbacks for it.
        super(obj, view, 1);
        this.thumbnail = achievementCardBinding;
        this.root = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.icon = imageView;
    }
}

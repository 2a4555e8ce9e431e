/*
 * Base binding for three skill achievement tabs and a subtitle, with a mutable dataSource response
 * field; it registers three observed fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import online.torterio.remote.achievements.SkillAchievementsResponse;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final SkillAchievementItemBase all;
    public SkillAchievementsResponse dataSource;
    public final SkillAchievementItemBase received;
    public final TextView subtitleText;
    public final SkillAchievementItemBase sure;

    public TabsBinding(Object obj, View view, SkillAchievementItemBase skillAchievementItemBase, SkillAchievementItemBase skillAchievementItemBase2, SkillAchievementItemBase skillAchievementItemBase3, TextView textView) {
        // The 3 is the base class's local field count, so three observer slots are kept for this
        // binding.
        super(obj, view, 3);
        this.all = skillAchievementItemBase;
        this.received = skillAchievementItemBase2;
        this.sure = skillAchievementItemBase3;
        this.subtitleText = textView;
    }
}

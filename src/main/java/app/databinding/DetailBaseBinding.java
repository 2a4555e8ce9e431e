/*
 * Base binding for a detail row that holds an avatar view, title, subtitle, date and count texts,
 * three icons and a status icon, plus the ChallengeInContestEntity field that subclasses bind. It
 * only stores the references it is given and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.challenge.entity.ChallengeInContestEntity;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final View avatarView;

    public final TextView countText;

    public final TextView dateText;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView statusIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Starts null; this class never assigns it.
     */
    public ChallengeInContestEntity mDetailModel;

    static {
        layoutVersion = 0;
    }

    /**
     * Views arrive by position and several share a type, so a subclass that swaps two TextView or
     * ImageView arguments still compiles but fills the wrong field.
     */
    public DetailBaseBinding(Object obj, View view, View avatarView, TextView titleText, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView subtitleText, ImageView statusIcon, TextView dateText, TextView countText) {
        super(obj, view, 0);
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.countText = countText;
    }
}

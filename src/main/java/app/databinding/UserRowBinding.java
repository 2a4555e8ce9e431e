/*
 * Abstract base binding for a follower row. It keeps the avatar, name, subtitle, badge, and follow
 * and block buttons, plus the follower entity last bound. No fields are observed, so the base gets
 * zero. The constructor takes the views in a different order from the fields, so callers must
 * match its parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.CircleImageView;

import androidx.databinding.ViewDataBinding;
import app.model.profile.FollowerEntity;

public abstract class UserRowBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView nameView;
    public final ImageView badgeView;
    public final MaterialButton blockButton;
    public final CircleImageView avatarView;
    public final MaterialButton followButton;
    public final TextView subtitleView;
    public FollowerEntity mUser;

    public UserRowBinding(View view, ImageView badgeView, TextView nameView, TextView subtitleView, MaterialButton followButton, MaterialButton blockButton, Object obj, CircleImageView avatarView) {
        super(obj, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.followButton = followButton;
        this.blockButton = blockButton;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
    }
}

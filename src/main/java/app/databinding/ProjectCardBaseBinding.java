/*
 * Holds the views of a project card: layouts, title and subtitle texts, author avatar and name,
 * comment, like and share views, blocked- and secret-project texts and background, and an avatar
 * card. It also holds the ProjectEntity field that a subclass binds, stores only the references it
 * is given, and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.projects.model.ProjectEntity;

public abstract class ProjectCardBaseBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final TextView blockedProjectText;

    public final TextView blockedReasonText;

    public final ImageView commentImage;

    public final TextView commentCountText;

    public final ConstraintLayout contentLayout;

    public final TextView experienceText;

    /**
     * Starts null; ProjectCardBinding assigns it in setVariable and reads it in executeBindings.
     */
    public ProjectEntity mProject;

    public final TextView nameText;

    public final ImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final ImageView likeImage;

    public final TextView likeCountText;

    public final ImageView shareImage;

    public final TextView secretSubtitleText;

    public final View secretBackground;

    public final TextView secretTitleText;

    public final ConstraintLayout statusLayout;

    public final MaterialCardView userAvatarCard;

    static {
        layoutVersion = 0;
    }

    /**
     * Many arguments share the TextView, ImageView or ConstraintLayout type, so each subclass's
     * super call must follow this exact order, because a swap still compiles but fills the wrong
     * field. ProjectCardBinding, for example, passes bindings[16] as titleText and bindings[15] as
     * subtitleText.
     */
    public ProjectCardBaseBinding(Object obj, View view, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ImageView avatarImage, TextView nameText, ConstraintLayout contentLayout, TextView commentCountText, ImageView commentImage, TextView likeCountText, ImageView likeImage, TextView blockedReasonText, ConstraintLayout statusLayout, TextView experienceText, TextView secretTitleText, MaterialCardView userAvatarCard, ImageView shareImage, TextView secretSubtitleText, View secretBackground, TextView blockedProjectText) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.commentCountText = commentCountText;
        this.commentImage = commentImage;
        this.likeCountText = likeCountText;
        this.likeImage = likeImage;
        this.blockedReasonText = blockedReasonText;
        this.statusLayout = statusLayout;
        this.experienceText = experienceText;
        this.secretTitleText = secretTitleText;
        this.userAvatarCard = userAvatarCard;
        this.shareImage = shareImage;
        this.secretSubtitleText = secretSubtitleText;
        this.secretBackground = secretBackground;
        this.blockedProjectText = blockedProjectText;
    }
}

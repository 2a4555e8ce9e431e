/*
 * Base binding for a row that shows a CommentsEntity. It stores its views as final fields and the
 * bound entity in mAnswer for a generated subclass to fill from its view array, and its
 * constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import online.torterio.data.projects.comments.CommentsEntity;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final TextView answerButton;

  public final TextView authorNameText;

  public final ImageView authorAvatar;

  /**
   * Receives slot 10, the view with id text, from the subclass.
   */
  public final TextView bodyText;

  public final TextView contentText;

  public final ImageView badgeIcon;

  public final ImageView likeIcon;

  public final TextView likesCountText;

  /**
   * Set through setVariable(); the Impl marks itself dirty there so the next executeBindings() rebinds.
   */
  public CommentsEntity mAnswer;

  public final ConstraintLayout rootLayout;

  public final TextView repliesText;

  public final MaterialCardView userAvatarCard;

  /**
   * The parameter order differs from the field order. AnswerItemBindingImpl passes its slots in
   * this order, for example slot 11 as answerButton and slot 1 as rootLayout.
   */
  public AnswerItemBinding(Object _bindingComponent, View _root,
      TextView answerButton, ConstraintLayout rootLayout, TextView authorNameText,
      TextView contentText, ImageView likeIcon, TextView likesCountText,
      TextView repliesText, TextView bodyText, MaterialCardView userAvatarCard,
      ImageView authorAvatar, ImageView badgeIcon) {
    // The 0 is the local field count, so no observable is tracked here.
    super(_bindingComponent, _root, 0);
    this.answerButton = answerButton;
    this.rootLayout = rootLayout;
    this.authorNameText = authorNameText;
    this.contentText = contentText;
    this.likeIcon = likeIcon;
    this.likesCountText = likesCountText;
    this.repliesText = repliesText;
    this.bodyText = bodyText;
    this.userAvatarCard = userAvatarCard;
    this.authorAvatar = authorAvatar;
    this.badgeIcon = badgeIcon;
  }
}

/*
 * Abstract holder for a card bound to a ChallengeEntity. It stores nine view references given by a
 * subclass constructor, keeps a public mProfile field for the entity and declares setProfile for
 * subclasses to implement.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.challenge.entity.ChallengeEntity;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

  /**
   * Assigned 0 in the static initializer below rather than at the declaration.
   */
  public static final int DEFAULT_INDEX;

  /** The card's attributes view (attributesView of card_challenge). */
  public final View toolbar;

  public final TextView title;

  public final ImageView avatar;

  public final ImageView logo;

  public final ImageView backIcon;

  public final TextView subtitle;

  public final ImageView actionIcon;

  public final TextView body;

  public final TextView footer;

  public ChallengeEntity mProfile;

  static {
    DEFAULT_INDEX = 0;
  }

  public ProfileHeaderBinding2(final Object bindingComponent, final View root,
      final View toolbar, final TextView title,
      final ImageView avatar, final ImageView logo, final ImageView backIcon,
      final TextView subtitle, final ImageView actionIcon, final TextView body,
      final TextView footer) {
    // No observable fields are registered with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.title = title;
    this.avatar = avatar;
    this.logo = logo;
    this.backIcon = backIcon;
    this.subtitle = subtitle;
    this.actionIcon = actionIcon;
    this.body = body;
    this.footer = footer;
  }

  public abstract void setProfile(final ChallengeEntity profile);
}

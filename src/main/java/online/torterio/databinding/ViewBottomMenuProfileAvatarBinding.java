/*
 * View binding that finds the avatar card inside a given root view and holds both. The constructor
 * is private, so bind is the only way to build it, and bind fails at once when the card is absent.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;

/**
 * View binding of view_bottom_menu_profile_avatar: the avatar card shown on the profile item of the
 * bottom menu.
 */
public final class ViewBottomMenuProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView bottomMenuAvatarCv;

  private ViewBottomMenuProfileAvatarBinding(@NonNull View rootView, @NonNull MaterialCardView bottomMenuAvatarCv) {
    this.rootView = rootView;
    this.bottomMenuAvatarCv = bottomMenuAvatarCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuProfileAvatarBinding bind(@NonNull View rootView) {
    int id = R.id.bottomMenuAvatarCv;
    // findChildViewById searches the children of rootView, so a root that is not a ViewGroup
    // yields null here and bind throws.
    MaterialCardView bottomMenuAvatarCv = ViewBindings.findChildViewById(rootView, id);
    if (bottomMenuAvatarCv == null) {
      // The message carries the full resource name of the missing id, so a wrong layout shows up
      // at bind time rather than as a later null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ViewBottomMenuProfileAvatarBinding(rootView, bottomMenuAvatarCv);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.databinding.ViewPlusInPurseBinding;

/**
 * View binding of fragment_register_end_dialog: the greeting, and the referral reward (experience
 * and coins in the purse).
 */
public final class RegisterEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView currentExpTv;
  @NonNull
  public final LinearLayout experienceLayout;
  @NonNull
  public final MaterialButton okButton;
  @NonNull
  public final TextView plusExpTv;
  @NonNull
  public final ViewPlusInPurseBinding plusInPurse;
  @NonNull
  public final TextView refTextTv;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView titleHello;
  @NonNull
  public final TextView titleWelcome;

  private RegisterEndDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentExpTv,
      @NonNull LinearLayout experienceLayout, @NonNull MaterialButton okButton, @NonNull TextView plusExpTv,
      @NonNull ViewPlusInPurseBinding plusInPurse, @NonNull TextView refTextTv, @NonNull TextView subtitle,
      @NonNull TextView titleHello, @NonNull TextView titleWelcome) {
    this.rootView = rootView;
    this.currentExpTv = currentExpTv;
    this.experienceLayout = experienceLayout;
    this.okButton = okButton;
    this.plusExpTv = plusExpTv;
    this.plusInPurse = plusInPurse;
    this.refTextTv = refTextTv;
    this.subtitle = subtitle;
    this.titleHello = titleHello;
    this.titleWelcome = titleWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentExpTv;
      TextView currentExpTv = ViewBindings.findChildViewById(rootView, id);
      if (currentExpTv == null) {
        break missingId;
      }
      id = R.id.experienceLayout;
      LinearLayout experienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayout == null) {
        break missingId;
      }
      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }
      id = R.id.plusExpTv;
      TextView plusExpTv = ViewBindings.findChildViewById(rootView, id);
      if (plusExpTv == null) {
        break missingId;
      }
      id = R.id.plusInPurse;
      View plusInPurse = ViewBindings.findChildViewById(rootView, id);
      if (plusInPurse == null) {
        break missingId;
      }
      ViewPlusInPurseBinding plusInPurseBinding = ViewPlusInPurseBinding.bind(plusInPurse);
      id = R.id.refTextTv;
      TextView refTextTv = ViewBindings.findChildViewById(rootView, id);
      if (refTextTv == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.titleHello;
      TextView titleHello = ViewBindings.findChildViewById(rootView, id);
      if (titleHello == null) {
        break missingId;
      }
      id = R.id.titleWelcome;
      TextView titleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcome == null) {
        break missingId;
      }
      return new RegisterEndDialogBinding((ConstraintLayout) rootView, currentExpTv, experienceLayout, okButton,
          plusExpTv, plusInPurseBinding, refTextTv, subtitle, titleHello, titleWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

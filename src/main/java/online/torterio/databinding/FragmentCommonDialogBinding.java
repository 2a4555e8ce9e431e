/*
 * Wraps the common dialog layout in six typed view fields plus the root. inflate makes the view
 * and optionally attaches it, then bind looks up every required view and builds the binding only
 * when all six exist; otherwise it throws, naming the first missing id.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;

/**
 * View binding of fragment_common_dialog: the close icon, title, subtitle and message texts and the
 * cancel and ok buttons.
 */
public final class FragmentCommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogButton;

  @NonNull
  public final MaterialButton dialogCancelBtn;

  @NonNull
  public final MaterialButton dialogOkBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialogButton,
      @NonNull MaterialButton dialogCancelBtn, @NonNull MaterialButton dialogOkBtn, @NonNull TextView message,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogOkBtn = dialogOkBtn;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters but attaching is left to the next step, so
    // the root gets parameters even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_common_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    int id;
    // Lookups go in field order from closeDialogButton to title; e.g. with message and title both
    // missing, the error names message.
    missingId: {
      id = R.id.closeDialogButton;
      ImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelBtn;
      MaterialButton dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogOkBtn;
      MaterialButton dialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new FragmentCommonDialogBinding((ConstraintLayout) rootView, closeDialogButton, dialogCancelBtn, dialogOkBtn,
          message, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, from the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

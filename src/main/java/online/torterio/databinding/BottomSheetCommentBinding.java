/*
 * Binds the bottom_sheet_comment layout to its four buttons and two divider views; its root is
 * exposed both by getRoot and as bottomSheetComment. inflate builds the tree and passes it to
 * bind, which checks six children in a fixed order and returns the binding only when all are
 * present. The first absent child ends the process with a NullPointerException naming its
 * resource.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

public final class BottomSheetCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetComment;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteCommentButton;

  /**
   * divider and dividerVert are typed as plain View, so any view class with these ids passes the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVert;

  @NonNull
  public final Button reportCommentButton;

  @NonNull
  public final Button responseButton;

  private BottomSheetCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetComment, @NonNull Button cancelButton,
      @NonNull Button deleteCommentButton, @NonNull View divider, @NonNull View dividerVert,
      @NonNull Button reportCommentButton, @NonNull Button responseButton) {
    this.rootView = rootView;
    this.bottomSheetComment = bottomSheetComment;
    this.cancelButton = cancelButton;
    this.deleteCommentButton = deleteCommentButton;
    this.divider = divider;
    this.dividerVert = dividerVert;
    this.reportCommentButton = reportCommentButton;
    this.responseButton = responseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape layout parameters while the
    // addView call below controls attachment. That call requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it pointing at the failed one.
    // For example, if reportCommentButton is missing, id = R.id.reportCommentButton, and the four
    // views already found are discarded.
    missingId: {
      // No lookup is needed for the root, but this cast throws ClassCastException before any child
      // check if the sheet's top view is not a ConstraintLayout.
      ConstraintLayout bottomSheetComment = (ConstraintLayout) rootView;

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteCommentButton;
      Button deleteCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCommentButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVert;
      View dividerVert = ViewBindings.findChildViewById(rootView, id);
      if (dividerVert == null) {
        break missingId;
      }

      id = R.id.reportCommentButton;
      Button reportCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentButton == null) {
        break missingId;
      }

      id = R.id.responseButton;
      Button responseButton = ViewBindings.findChildViewById(rootView, id);
      if (responseButton == null) {
        break missingId;
      }

      return new BottomSheetCommentBinding((ConstraintLayout) rootView, bottomSheetComment,
          cancelButton, deleteCommentButton, divider, dividerVert, reportCommentButton,
          responseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the news dialog, found once by bind from an already inflated root, so the
 * dialog can fill the title, date, text, event and subscription texts and wire the ok and close
 * buttons. bind looks up each child by id. It either returns a binding holding all seven views or
 * throws when any one of them is absent.
 */
package online.torterio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

/**
 * View binding of fragment_news_dialog: the news title, date, text, event and subscription texts and
 * the ok and close buttons.
 */
public final class FragmentNewsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeDialogButton;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView subscribedTv;

  private FragmentNewsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeDialogButton, @NonNull TextView eventNameTv, @NonNull TextView headerTv, @NonNull TextView newsDate, @NonNull TextView newsText, @NonNull Button okButton, @NonNull TextView subscribedTv) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.eventNameTv = eventNameTv;
    this.headerTv = headerTv;
    this.newsDate = newsDate;
    this.newsText = newsText;
    this.okButton = okButton;
    this.subscribedTv = subscribedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still holds the id of the missing
    // view and the message below can name it.
    int id;
    // Each failed lookup breaks out of this labelled block. The return inside it runs only when
    // all seven views are found, so the code after the block is reached only on a missing view.
    missingId: {
      id = R.id.closeDialogButton;
      ImageButton closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.eventNameTv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsText;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subscribedTv;
      TextView subscribedTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribedTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails here with a
      // ClassCastException.
      return new FragmentNewsDialogBinding((ConstraintLayout) rootView, closeDialogButton, eventNameTv, headerTv, newsDate, newsText, okButton, subscribedTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the view's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Base binding for a row bound to a ReceiverInListResponse. It keeps six views as final fields and
 * the bound response in mReceiver for a generated subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.CircleImageView;
import online.torterio.remote.achievements.ReceiverInListResponse;

public abstract class ReceiverItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final MaterialButton acceptButton;

  public final CircleImageView avatarImage;

  public final MaterialButton declineButton;

  public final ImageView iconView;

  public final TextView nameText;

  public ReceiverInListResponse mReceiver;

  public final TextView statusText;

  /**
   * Unlike the other bases, this constructor takes the root first and the binding component sixth;
   * the superclass still receives them in component, root, count order.
   */
  public ReceiverItemBinding(View root, ImageView iconView, TextView nameText,
      TextView statusText, MaterialButton acceptButton, MaterialButton declineButton,
      Object _bindingComponent, CircleImageView avatarImage) {
    super(_bindingComponent, root, 0);
    this.nameText = nameText;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.avatarImage = avatarImage;
    this.iconView = iconView;
    this.statusText = statusText;
  }
}

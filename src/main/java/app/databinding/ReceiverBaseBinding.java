/*
 * Base binding that holds a title text view, a subtitle text view and the NewsEntity in mItem for
 * a subclass to bind; the 0 passed to the superclass means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.news.NewsEntity;

public abstract class ReceiverBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public NewsEntity mItem;

  public final TextView subtitleText;

  public final TextView titleText;

  public ReceiverBaseBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

/*
 * Holds a title row's image and text views and keeps an EventEntity in mItem for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.events.model.EventEntity;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below.
    */
   public static final int NONE;
   public final ImageView imageView;
   public final TextView titleView;
   public EventEntity mItem;

   static {
      NONE = 0;
   }

   public ItemTitleBinding(Object component, View root, ImageView imageView, TextView titleView) {
      super(component, root, 0);
      this.imageView = imageView;
      this.titleView = titleView;
   }
}

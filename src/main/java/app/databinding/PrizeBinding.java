/*
 * Declares the views of a prize card (root layout, attributes view, count, description, image and
 * name) and keeps the bound PrizeResponse in mPrize; subclasses fill it through setPrize and write
 * it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.remote.events.PrizeResponse;

public abstract class PrizeBinding extends ViewDataBinding {
   public PrizeResponse mPrize;
   public final TextView countView;
   public final TextView descriptionView;
   public final ImageView imageView;
   /**
    * The attributes view (prizeAttributesView, the plain View the layout holds); may be null when the layout
    * lacks that view.
    */
   public final View prizeAttributesView;
   public final ConstraintLayout rootLayout;
   public final TextView nameView;

   /**
    * Parameter order is root layout, attributes, count, description, image, name; subclasses must
    * pass their slots in that order.
    */
   public PrizeBinding(Object component, View root, ConstraintLayout rootLayout, View prizeAttributesView, TextView countView, TextView descriptionView, ImageView imageView, TextView nameView) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.prizeAttributesView = prizeAttributesView;
      this.countView = countView;
      this.descriptionView = descriptionView;
      this.imageView = imageView;
      this.nameView = nameView;
   }

   public abstract void setPrize(PrizeResponse prize);
}

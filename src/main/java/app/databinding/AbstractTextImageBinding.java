/*
 * Abstract data binding base pairing a title TextView and an ImageView with a ProjectEntity model
 * field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.projects.model.ProjectEntity;

public abstract class AbstractTextImageBinding extends ViewDataBinding {
   public static final int NO_INCLUDE = 0;
   /**
    * Not final and not set by the constructor, so model stays null until something assigns it.
    */
   public ProjectEntity model;
   public final ImageView imageView;
   public final TextView titleText;

   public AbstractTextImageBinding(Object bindingComponent, View root, TextView titleText, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.imageView = imageView;
   }
}

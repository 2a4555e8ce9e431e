/*
 * Base for row bindings that hold two or three views under role names, typed as View or Object so
 * each subclass casts them to its own widget types; boundData holds the one variable a subclass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
   public final View primaryView;
   public final View secondaryView;
   /**
    * Stays null when the ImageButton and ImageView constructor is used.
    */
   public Object tertiaryView;
   public Object boundData;

   public ButtonRowBinding(Object component, View root, AppCompatButton primary, AppCompatButton secondary, AppCompatButton tertiary) {
      super(component, root, 0);
      this.primaryView = primary;
      this.secondaryView = secondary;
      this.tertiaryView = tertiary;
   }

   public ButtonRowBinding(Object component, View root, ImageButton primary, ImageView secondary) {
      super(component, root, 0);
      this.primaryView = primary;
      this.secondaryView = secondary;
   }

   /**
    * Takes the secondary view first, so callers must pass arguments in this order.
    */
   public ButtonRowBinding(Object component, View root, ImageView secondary, TextView primary, RadioButton tertiary) {
      super(component, root, 0);
      this.secondaryView = secondary;
      this.primaryView = primary;
      this.tertiaryView = tertiary;
   }
}

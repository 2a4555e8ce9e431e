/*
 * Abstract data binding base that exposes four AppCompatButton views of a layout as final fields,
 * each filled once by the constructor from views a subclass supplies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class AbstractMenuButtonsBinding extends ViewDataBinding {
   public final AppCompatButton primaryButton;
   public final AppCompatButton quaternaryButton;
   public final AppCompatButton secondaryButton;
   public final AppCompatButton tertiaryButton;

   /**
    * Parameters arrive primary, secondary, tertiary, quaternary, which differs from the field
    * declaration order.
    */
   public AbstractMenuButtonsBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, AppCompatButton quaternaryButton) {
      // A local field count of zero means this base registers no observables of its own.
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.quaternaryButton = quaternaryButton;
   }
}

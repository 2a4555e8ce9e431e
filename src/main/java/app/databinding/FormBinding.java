/*
 * Holds a form layout's app bar, name and email inputs, submit button and message text for callers
 * to read and update; it binds no variables and declares no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class FormBinding extends ViewDataBinding {
   public final AppBarView appBar;
   public final MaterialButton submitButton;
   public final TextView messageView;
   public final TextInputLayoutView nameInput;
   public final TextInputLayoutView emailInput;

   /**
    * Parameter order differs from field order: the two inputs come before the button and the
    * message.
    */
   public FormBinding(Object component, View root, AppBarView appBar, TextInputLayoutView nameInput, TextInputLayoutView emailInput, MaterialButton submitButton, TextView messageView) {
      super(component, root, 0);
      this.appBar = appBar;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.submitButton = submitButton;
      this.messageView = messageView;
   }
}

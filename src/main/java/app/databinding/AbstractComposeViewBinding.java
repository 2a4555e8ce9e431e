/*
 * Abstract data binding base whose one exposed child is a ComposeView, stored once in a final
 * field by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class AbstractComposeViewBinding extends ViewDataBinding {
   public final ComposeView composeView;

   public AbstractComposeViewBinding(Object bindingComponent, View root, ComposeView composeView) {
      super(bindingComponent, root, 0);
      this.composeView = composeView;
   }
}

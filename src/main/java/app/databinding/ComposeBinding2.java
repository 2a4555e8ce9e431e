/*
 * Holds its layout's ComposeView for callers to set Compose content on; it binds no variables and
 * passes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding2 extends ViewDataBinding {
   public final ComposeView composeView;

   public ComposeBinding2(Object component, View root, ComposeView composeView) {
      super(component, root, 0);
      this.composeView = composeView;
   }
}

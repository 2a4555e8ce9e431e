package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Holds the single ComposeView of a layout.
 */
public abstract class AbstractComposeViewBinding extends m4.m_2 {
   public final ComposeView composeView;

   public AbstractComposeViewBinding(Object bindingComponent, View root, ComposeView composeView) {
      super(bindingComponent, root, 0);
      this.composeView = composeView;
   }
}

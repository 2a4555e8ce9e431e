/*
 * Abstract binding base that exposes one ComposeView from its layout and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding2 extends ViewDataBinding {
  public final ComposeView composeView;

  public ComposeHostBinding2(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}

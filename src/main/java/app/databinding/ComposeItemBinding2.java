/*
 * Base binding for a layout made of one ComposeView, kept as a final field; it registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeItemBinding2 extends ViewDataBinding {

  public final ComposeView composeView;

  public ComposeItemBinding2(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}

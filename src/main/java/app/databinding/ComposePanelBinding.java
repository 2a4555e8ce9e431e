/*
 * Abstract binding base holding one ComposeView as a final field set by the subclass constructor,
 * with zero observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposePanelBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposePanelBinding(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, 0);
        this.composeView = composeView;
    }
}

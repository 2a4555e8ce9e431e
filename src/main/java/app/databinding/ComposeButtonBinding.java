/*
 * Abstract holder for a layout with a ComposeView and a Button; the constructor stores both views
 * and registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeButtonBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final Button actionButton;

    public ComposeButtonBinding(final Object bindingComponent, final View root,
            final ComposeView composeView, final Button actionButton) {
        super(bindingComponent, root, 0);
        this.composeView = composeView;
        this.actionButton = actionButton;
    }
}

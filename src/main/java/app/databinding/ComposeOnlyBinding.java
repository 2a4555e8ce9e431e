/*
 * Keeps the root view and one ComposeView for its layout, and reserves no observable local fields
 * in ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeOnlyBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeOnlyBinding(Object onBindingArea, View root, ComposeView composeView) {
        super(onBindingArea, root, 0);
        this.composeView = composeView;
    }
}

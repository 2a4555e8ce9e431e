/*
 * Holds a single ComposeView for a layout with no bound variables and no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBinding3 extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeBinding3(Object onBindingArea, View view, ComposeView composeView) {
        super(onBindingArea, view, 0);
        this.composeView = composeView;
    }
}

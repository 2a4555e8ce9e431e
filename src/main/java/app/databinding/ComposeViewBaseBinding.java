/*
 * Base binding that holds the ComposeView given by subclasses and reserves no observable field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBaseBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeViewBaseBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}

/*
 * Base binding that keeps a single ComposeView handed in by a subclass and observes no local
 * fields, as the zero passed upward shows.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeBaseBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}

/*
 * Holds the views of a settings layout made of a ComposeView and a settings Button. It declares no
 * variable and reserves no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeSettingsBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final Button settingsButton;

    public ComposeSettingsBinding(Object onBindingArea, View root, ComposeView composeView, Button settingsButton) {
        super(onBindingArea, root, 0);
        this.composeView = composeView;
        this.settingsButton = settingsButton;
    }
}

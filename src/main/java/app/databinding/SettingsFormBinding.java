/*
 * Abstract holder for a form screen with an app bar, a text input layout, a label, a
 * MaterialButton and a ScrollView. A subclass constructor stores them once, with no observable
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextInputLayoutView contactTil;

    public final TextView label;

    public final MaterialButton resetPasswordButton;

    public final ScrollView scrollView;

    public SettingsFormBinding(final Object bindingComponent,
            final View root, final AppBarView appBar,
            final TextInputLayoutView inputLayout, final TextView label,
            final MaterialButton submitButton, final ScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        // Two parameters are stored under other names: inputLayout as contactTil and submitButton
        // as resetPasswordButton.
        this.contactTil = inputLayout;
        this.label = label;
        this.resetPasswordButton = submitButton;
        this.scrollView = scrollView;
    }
}

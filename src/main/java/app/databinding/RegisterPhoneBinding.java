/*
 * Holds the five views of the phone registration screen as public final fields, so screen code can
 * reach them without id lookups. A concrete subclass finds the views in an inflated tree and
 * passes them to the constructor, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

/**
 * Binding of fragment_register_phone: app bar, title, subtitle, phone input and next button.
 */
public abstract class RegisterPhoneBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView registerPhoneTitle;
    public final TextView registerPhoneSubtitle;
    public final TextInputLayoutView phoneTil;
    public final MaterialButton nextButton;

    public RegisterPhoneBinding(Object bindingComponent, View root, AppBarView appBar, TextView registerPhoneTitle, TextView registerPhoneSubtitle, TextInputLayoutView phoneTil, MaterialButton nextButton) {
        // The 0 passed up means no observable fields are tracked, so no field listeners are ever
        // registered.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.registerPhoneTitle = registerPhoneTitle;
        this.registerPhoneSubtitle = registerPhoneSubtitle;
        this.phoneTil = phoneTil;
        this.nextButton = nextButton;
    }
}

/*
 * Base of the add-phone binding: it keeps the four views the subclass maps and passes the root to
 * ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

/**
 * Binding of fragment_add_phone_number: app bar, title, phone input and next button.
 */
public abstract class AppBarInputBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView title;
    public final TextInputLayoutView phoneTil;
    public final MaterialButton nextButton;

    /**
     * Subclasses pass views taken from their mapped slots; bindingComponent may be null, as
     * AddPhoneBinding passes it.
     */
    public AppBarInputBinding(Object bindingComponent, View root, AppBarView appBar, TextView title, TextInputLayoutView phoneTil, MaterialButton nextButton) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.title = title;
        this.phoneTil = phoneTil;
        this.nextButton = nextButton;
    }
}

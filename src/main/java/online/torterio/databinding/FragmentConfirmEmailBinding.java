/*
 * One class serves both layouts because it adds no fields: the constructor forwards the component,
 * which may be null, and the root to LayoutWithViewModelBinding.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_confirm_email and fragment_confirm_email_dialog, whose screen looks its views up by id.
 */
public class FragmentConfirmEmailBinding extends LayoutWithViewModelBinding {

    public FragmentConfirmEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

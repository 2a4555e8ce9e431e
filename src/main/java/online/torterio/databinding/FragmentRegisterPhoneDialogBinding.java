/*
 * Wraps the phone registration dialog's root as a data binding; the shared base keeps a set view
 * model without rebinding any view, since the layout reads none.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_register_phone_dialog, whose screen looks its views up by id.
 */
public class FragmentRegisterPhoneDialogBinding extends LayoutWithViewModelBinding {

    public FragmentRegisterPhoneDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

/*
 * Gives the phone registration layout a data binding with only its root mapped; any view model set
 * on it is kept but never applied to a view.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_register_phone, whose screen looks its views up by id.
 */
public class FragmentRegisterPhoneBinding extends LayoutWithViewModelBinding {

    public FragmentRegisterPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

/*
 * Declares no fields or views of its own; its one constructor hands the possibly null component
 * and the root to LayoutWithViewModelBinding unchanged.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_choose_register, whose screen looks its views up by id.
 */
public class FragmentChooseRegisterBinding extends LayoutWithViewModelBinding {

    public FragmentChooseRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

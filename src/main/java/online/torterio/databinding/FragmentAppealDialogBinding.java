/*
 * Adds nothing to LayoutWithViewModelBinding: the constructor passes the optional binding
 * component and the root view straight up, and the class declares no view fields.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_appeal_dialog, whose screen looks its views up by id.
 */
public class FragmentAppealDialogBinding extends LayoutWithViewModelBinding {

    public FragmentAppealDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

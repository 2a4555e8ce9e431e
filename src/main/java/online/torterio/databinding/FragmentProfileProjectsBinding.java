/*
 * Binds a layout with no binding expressions: through LayoutWithViewModelBinding the constructor
 * maps only the root, and any view model it is given is stored but drives no view.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_profile_projects and fragment_profile_skills, whose screen looks its views up by id.
 */
public class FragmentProfileProjectsBinding extends LayoutWithViewModelBinding {

    public FragmentProfileProjectsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

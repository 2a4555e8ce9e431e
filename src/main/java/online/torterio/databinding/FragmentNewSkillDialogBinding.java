/*
 * No view fields are declared here, so everything lives in LayoutWithViewModelBinding, which
 * receives the component, maybe null, and the root from the constructor.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_skill_dialog, whose screen looks its views up by id.
 */
public class FragmentNewSkillDialogBinding extends LayoutWithViewModelBinding {

    public FragmentNewSkillDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

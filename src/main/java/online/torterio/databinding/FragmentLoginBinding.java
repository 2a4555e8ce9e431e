package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import online.torterio.R;

/**
 * Binding of fragment_login: the compose view the login screen draws in, found by id.
 */
public class FragmentLoginBinding extends LayoutWithViewModelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.composeView, 1);
    }

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[1];
    }
}

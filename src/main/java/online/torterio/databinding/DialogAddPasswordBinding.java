package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import online.torterio.R;

/**
 * Binding of fragment_add_password_dialog: texts, password input and send button of the add-password dialog, found by id.
 */
public class DialogAddPasswordBinding extends LayoutWithViewModelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
    }

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final online.torterio.helper.views.TextInputLayoutView passwordInput;

    @NonNull
    public final com.google.android.material.button.MaterialButton sendButton;

    public DialogAddPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogAddPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.title = (android.widget.TextView) bindings[1];
        this.subtitle = (android.widget.TextView) bindings[2];
        this.passwordInput = (online.torterio.helper.views.TextInputLayoutView) bindings[3];
        this.sendButton = (com.google.android.material.button.MaterialButton) bindings[4];
    }
}

/*
 * Data-binding class for user_avatar_item that exposes the card as a public field. The public
 * constructor maps the view tree into an array with mapBindings, and the private constructor
 * passes that array to the parent and takes the card from it.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;

/**
 * Binding of user_avatar_item: the card the adapter listens to for clicks.
 */
public class UserAvatarItemBinding extends LayoutWithViewModelBinding {

    /**
     * Tells mapBindings to put the view with id userAvatarCv at index 1 of a 2-slot array, which
     * is the index the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userAvatarCv, 1);
    }

    @NonNull
    public final MaterialCardView userAvatarCv;

    public UserAvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UserAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast requires that view to be a MaterialCardView in the layout, or construction
        // fails with ClassCastException.
        this.userAvatarCv = (MaterialCardView) bindings[1];
    }

    @NonNull
    public static UserAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserAvatarItemBinding>inflateInternal(inflater, R.layout.user_avatar_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

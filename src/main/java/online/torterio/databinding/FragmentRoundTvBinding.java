/*
 * Data binding for the round text view layout that maps just the root and stores, without
 * applying, whatever view model it is handed.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_round_tv, whose screen looks its views up by id.
 */
public class FragmentRoundTvBinding extends LayoutWithViewModelBinding {

    public FragmentRoundTvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

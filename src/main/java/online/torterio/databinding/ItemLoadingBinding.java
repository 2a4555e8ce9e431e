/*
 * Wraps the loading row's FrameLayout root so a list adapter can create it like any other row; it
 * has no child views to look up.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.torterio.R;

/**
 * View binding of item_loading, the progress row the paged adapters show at the end of a list.
 */
public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent supplies layout params without the view
        // being attached. Attaching happens below and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException if the root is not a FrameLayout.
        return new ItemLoadingBinding((FrameLayout) rootView);
    }
}

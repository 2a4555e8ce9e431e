/*
 * Wraps the fragment_challenges_season layout; this binding exposes only its root, since no child
 * view is bound. bind just checks for null and casts, so inflate and bind differ only in whether
 * the view tree is created here.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import online.torterio.R;

public final class FragmentChallengesSeasonBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private FragmentChallengesSeasonBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengesSeasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChallengesSeasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so the returned root is the inflated layout
        // and not the parent.
        View root = inflater.inflate(R.layout.fragment_challenges_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChallengesSeasonBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView; a non-null
        // root that is not a ConstraintLayout fails on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentChallengesSeasonBinding((ConstraintLayout) rootView);
    }
}

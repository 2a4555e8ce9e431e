/*
 * Holds the recycler list and the empty-state text view of fragment_challenges_other_challenges,
 * both resolved from the root by bind, where both inflate overloads end. The one-argument inflate
 * produces a detached tree; with a parent and attachToParent true, the root is added to that
 * parent after inflation.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

public final class FragmentChallengesOtherChallengesBinding implements ViewBinding {

    public final RecyclerView challenges;
    public final TextView challengesEmptyView;

    private final ConstraintLayout rootView;

    private FragmentChallengesOtherChallengesBinding(ConstraintLayout rootView, RecyclerView challenges,
                                                     TextView challengesEmptyView) {
        this.rootView = rootView;
        this.challenges = challenges;
        this.challengesEmptyView = challengesEmptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengesOtherChallengesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChallengesOtherChallengesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so LayoutInflater can build layout params; attaching happens
        // through addView below, never inside inflate.
        View root = inflater.inflate(R.layout.fragment_challenges_other_challenges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChallengesOtherChallengesBinding bind(View rootView) {
        int id;
        // id always holds the id being searched, so on failure it names the first missing view: if
        // the challenges list is missing, that is reported before challengesEmptyView is even
        // looked up.
        missingId:
        {
            id = R.id.challenges;
            RecyclerView challenges = ViewBindings.findChildViewById(rootView, id);
            if (challenges != null) {
                id = R.id.challengesEmptyView;
                TextView challengesEmptyView = ViewBindings.findChildViewById(rootView, id);
                if (challengesEmptyView != null) {
                    // Built only when both views exist; the root must be a ConstraintLayout or the
                    // cast throws.
                    return new FragmentChallengesOtherChallengesBinding((ConstraintLayout) rootView, challenges,
                            challengesEmptyView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

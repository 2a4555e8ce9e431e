/*
 * Binds fragment_challenges_other_skills, made of a recycler view of skills and its empty-state
 * text view, both required. inflate passes the freshly inflated root to bind, which either returns
 * a fully populated binding or throws.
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

public final class FragmentChallengesOtherSkillsBinding implements ViewBinding {

    public final RecyclerView skills;
    public final TextView skillsEmptyView;

    private final ConstraintLayout rootView;

    private FragmentChallengesOtherSkillsBinding(ConstraintLayout rootView, RecyclerView skills,
                                                 TextView skillsEmptyView) {
        this.rootView = rootView;
        this.skills = skills;
        this.skillsEmptyView = skillsEmptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengesOtherSkillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChallengesOtherSkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_challenges_other_skills, parent, false);
        // With attachToParent true and a null parent, the addView call throws a
        // NullPointerException, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChallengesOtherSkillsBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the error; the success path
        // returns from inside it.
        missingId:
        {
            id = R.id.skills;
            RecyclerView skills = ViewBindings.findChildViewById(rootView, id);
            if (skills != null) {
                id = R.id.skillsEmptyView;
                TextView skillsEmptyView = ViewBindings.findChildViewById(rootView, id);
                if (skillsEmptyView != null) {
                    return new FragmentChallengesOtherSkillsBinding((ConstraintLayout) rootView, skills,
                            skillsEmptyView);
                }
            }
        }
        // Because skills is checked first, a layout missing both views reports only the skills id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

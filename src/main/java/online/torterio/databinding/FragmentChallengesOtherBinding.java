/*
 * Binds the fragment_challenges_other layout, which needs two tab items, a tab layout, a divider
 * and a container, by looking each one up under the root and failing at once if any is absent.
 * Both inflate overloads inflate detached, attach by hand if asked, and end in bind, the single
 * place where views are resolved and the binding is built.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import online.torterio.R;

public final class FragmentChallengesOtherBinding implements ViewBinding {

    public final TabItem challengesTab;
    public final FrameLayout divider;
    public final FrameLayout recyclerContainer;
    public final TabItem skillsTab;
    public final TabLayout tabs;

    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    private final ConstraintLayout rootView;

    private FragmentChallengesOtherBinding(ConstraintLayout rootView, TabItem challengesTab,
                                           FrameLayout divider, FrameLayout recyclerContainer, TabItem skillsTab, TabLayout tabs) {
        this.rootView = rootView;
        this.challengesTab = challengesTab;
        this.divider = divider;
        this.recyclerContainer = recyclerContainer;
        this.skillsTab = skillsTab;
        this.tabs = tabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengesOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChallengesOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than the parent; when attachToParent is true the parent must be non-null, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.fragment_challenges_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChallengesOtherBinding bind(View rootView) {
        int id;
        // Labeled block: id is updated before each lookup, so when a lookup returns null and
        // control falls out of the block, id names that first missing view; if divider is absent,
        // id is R.id.divider and the later views are never searched.
        missingId:
        {
            id = R.id.challengesTab;
            TabItem challengesTab = ViewBindings.findChildViewById(rootView, id);
            if (challengesTab != null) {
                id = R.id.divider;
                FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.recyclerContainer;
                    FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerContainer != null) {
                        id = R.id.skillsTab;
                        TabItem skillsTab = ViewBindings.findChildViewById(rootView, id);
                        if (skillsTab != null) {
                            id = R.id.tabs;
                            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                            if (tabs != null) {
                                // Reached only when all five views were found; the cast throws
                                // ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return new FragmentChallengesOtherBinding((ConstraintLayout) rootView, challengesTab,
                                        divider, recyclerContainer, skillsTab, tabs);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the NullPointerException carries the missing view's
        // resource name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Provides one shared match-parent margin layout params object and a recursive check that walks a
 * view tree depth-first, reporting whether any ViewGroup's LayoutTransition is still changing the
 * layout.
 */
package ui.projects.pager;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Helpers for inspecting view hierarchies.
 */
public final class ViewHierarchyUtils {

    public static final ViewGroup.MarginLayoutParams MATCH_PARENT_PARAMS = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    static {
        // The margins are set to zero once, when the class is initialized, and every caller shares
        // this same instance.
        MATCH_PARENT_PARAMS.setMargins(0, 0, 0, 0);
    }

    public ViewHierarchyUtils(LinearLayoutManager manager) {}

    /**
     * Checks whether any layout transition in the hierarchy is still changing the layout.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            // Returns at the first match, so later siblings are not visited; a view that is not a
            // ViewGroup always ends at false.
            if (layoutTransition != null && layoutTransition.isChangingLayout())
                return true;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; ++index)
                if (isLayoutChanging(viewGroup.getChildAt(index))) return true;
        }
        return false;
    }

}

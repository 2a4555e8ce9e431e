/*
 * Animator listener that changes one view's visibility around an expand or collapse animation,
 * choosing the behavior from the expand flag fixed at construction.
 */
package app.ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CollapseVisibilityListener extends AnimatorListenerAdapter {

    public final boolean expand;

    public final View view;

    public CollapseVisibilityListener(boolean expand, View view) {
        this.expand = expand;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Collapsing hides the view only after the animation ends, so it stays visible while it
        // animates out.
        if (!this.expand) {
            // INVISIBLE rather than GONE, so the view keeps its layout space.
            this.view.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Expanding shows the view before the first frame, so it is visible for the whole
        // animation; collapsing leaves visibility untouched here.
        if (this.expand) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}

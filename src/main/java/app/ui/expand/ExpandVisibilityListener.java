/*
 * Animator listener that swaps two views around an expand or collapse animation. Expanding shows
 * shownView and hides hiddenView at the start; collapsing does the reverse at the end.
 */
package app.ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ExpandVisibilityListener extends AnimatorListenerAdapter {

    public final boolean expand;

    public final View shownView;

    public final View hiddenView;

    public ExpandVisibilityListener(boolean expand, View shownView, View hiddenView) {
        this.expand = expand;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.expand) {
            // INVISIBLE keeps the view's layout space.
            this.shownView.setVisibility(View.INVISIBLE);
            // On collapse, hiddenView gets full opacity before it is made visible, which undoes
            // the zero alpha set when expanding.
            View view = this.hiddenView;
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        if (this.expand) {
            this.shownView.setVisibility(View.VISIBLE);
            // Alpha is zeroed as well as visibility, so a later collapse must restore it to 1 or
            // the view would stay transparent.
            View view = this.hiddenView;
            view.setAlpha(0.0f);
            view.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Pre-draw listener that lets an ExpandableBehavior act on a child once the view is about to draw.
 * It stores the behavior, the view, an expected value for the behavior's a field and the child. On
 * the first pre-draw it calls s only if a still equals that value.
 */
package app.ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import widget.ExpandableChild;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final View view;

    public final int expectedState;

    public final ExpandableChild child;

    public final ExpandableBehavior behavior;

    public ExpandOnPreDraw(ExpandableBehavior expandableBehavior, View view, int expectedState, ExpandableChild expandableChild) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.child = expandableChild;
    }

    // Runs once: re-applies the child's expanded state after layout if the behavior is still in the expected state.
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Removal comes first, so the listener fires only on this pass, even when the state check
        // fails.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expectedState) {
            ExpandableChild expandableChild = this.child;
            // The child is cast to FloatingActionButton, so it must be one or this call throws
            // ClassCastException.
            expandableBehavior.s((View) expandableChild, this.view, ((FloatingActionButton) expandableChild).o.a, false);
            // Both branches return false, which cancels the current drawing pass.
            return false;
        }
        return false;
    }
}

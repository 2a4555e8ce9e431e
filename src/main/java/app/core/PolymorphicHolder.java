/*
 * Holds the four values given to its constructor without changing them. The root is exposed both
 * as the field and through getLayout, and type is never checked against the two views.
 */
package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a layout that a screen inflates and binds by hand: the layout's root, its two
 * bound child views and the number of the layout it binds (19 the bank achievements by skills,
 * 20 the search users list, 21 the project mentions list). Which child is the target and which
 * the holder is the order the binding passes them in.
 */
public final class PolymorphicHolder {
    public final ConstraintLayout root;
    public final Object target;
    public final Object holder;
    public final int type;

    public PolymorphicHolder(ConstraintLayout root, Object target, Object holder, int type) {
        this.root = root;
        this.target = target;
        this.holder = holder;
        this.type = type;
    }

    public ConstraintLayout getLayout() {
        return root;
    }
}

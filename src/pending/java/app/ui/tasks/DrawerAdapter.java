package app.ui.tasks;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.draw.DrawModifier;
import elements.ModifierElements;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Wraps a Drawable2 so it can be used as a draw modifier.
 */
public final class DrawerAdapter implements DrawModifier {
    public final Drawable2 drawable;

    public DrawerAdapter(Drawable2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierElements.then(this, modifier);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        this.drawable.draw(drawScope);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // A single element, so folding applies the operation once to this adapter.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ModifierElements.all(this, predicate);
    }
}

/*
 * Turns a Drawable2 into a Compose DrawModifier: draw hands the content draw scope to the wrapped
 * drawable, so whether the layout's own content appears depends on that drawable calling
 * drawContent. then and all defer to the interface defaults.
 */
package app.ui.tasks;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DrawerAdapter implements DrawModifier {
    public final Drawable2 drawable;

    public DrawerAdapter(Drawable2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return DrawModifier.super.then(modifier);
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawable.draw(drawScope);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Acts as a single modifier element: the fold applies the operation once, to this adapter.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return DrawModifier.super.all(predicate);
    }
}

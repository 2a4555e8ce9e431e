/*
 * Contract for painting into a Compose DrawScope, wrapped by DrawerAdapter as a modifier.
 */
package app.ui.tasks;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface Drawable2 {
    void draw(DrawScope drawScope);
}

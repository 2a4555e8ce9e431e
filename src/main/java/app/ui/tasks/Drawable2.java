package app.ui.tasks;

import drawing.DrawScope;

/**
 * Single-method drawing callback that receives the draw scope.
 */
public interface Drawable2 {
    void draw(DrawScope drawScope);
}

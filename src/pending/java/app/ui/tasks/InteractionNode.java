/*
 * Draw node that paints a translucent overlay over its content according to three interaction
 * flags. Attaching launches an InteractionCollector in the node's coroutine scope. StateUpdater
 * case 0 writes dragged, hovered and focused from interaction counts and invalidates the draw when
 * one changes, after which draw picks the overlay strength from them.
 */
package app.ui.tasks;

import colors.Colors;
import drawing.DrawScope;
import drawing.DrawScopes;
import interaction.InteractionSource;
import launching.Coroutines;
import modifier.ModifierNode;
import nodes.DrawModifierNode;
import nodes.LayoutDrawScope;

public final class InteractionNode extends ModifierNode implements DrawModifierNode {
    public boolean dragged;
    public boolean hovered;
    public boolean focused;
    public final InteractionSource interactionSource;

    public InteractionNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        LayoutDrawScope layoutDrawScope = (LayoutDrawScope) drawScope;
        // Content is drawn first so the rectangle lands on top of it.
        layoutDrawScope.drawContent();
        // Translucent black overlay: stronger while dragged, lighter while hovered or focused.
        float alpha;
        if (this.dragged) {
            int mode = Colors.MODE;
            alpha = 0.3f;
        } else {
            if (!this.hovered && !this.focused) {
                // With no flag set, only the content is drawn.
                return;
            }
            int mode = Colors.MODE;
            alpha = 0.1f;
        }
        DrawScopes.drawRect(layoutDrawScope, Colors.withAlpha(-72057594037927936L, alpha), 0L, layoutDrawScope.getSize(), 0.0f, null, 122);
    }

    @Override
    public final void onDetach() {}

    @Override
    public final void onAttach() {
        Coroutines.launch(getCoroutineScope(), null, 0, new InteractionCollector(this, null), 3);
    }
}

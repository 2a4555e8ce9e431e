/*
 * Flow collector whose emit behaviour is picked by index, with the four captured objects typed per
 * index. Index 0 tracks drag, hover and focus interactions in three IntCounters and mirrors them
 * onto an InteractionNode as flags. Any other index reacts to Boolean emissions by attaching or
 * detaching a CursorController's gesture handling. Each branch returns Unit.
 */
package app.ui.tasks;

import binding.TextBindingAdapters;
import core.Unit;
import coroutines.Continuation;
import flow.Collector;
import graphics.DrawNodes;
import input.InputSession;
import input.LayoutDirection;
import input.ReadingDirection;
import input.TextState;
import interaction.DragCancel;
import interaction.DragStart;
import interaction.DragStop;
import interaction.Focus;
import interaction.HoverEnter;
import interaction.HoverExit;
import interaction.Interaction;
import interaction.Unfocus;
import markers.EmptyMarker;
import selection.TextLayoutHolder;
import support.IntCounter;
import text.CursorController;

public final class StateUpdater implements Collector {
    /**
     * Selects the branch in emit; target is the InteractionNode for index 0 and a LayoutDirection
     * otherwise.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object target;

    public StateUpdater(Object first, Object second, Object third, Object target, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (index) {
            case 0:
                // Counts the active interactions of each kind and redraws when one of the flags flips.
                Interaction interaction = (Interaction) obj;
                boolean isDragStart = interaction instanceof DragStart;
                // changed begins at 1 and keeps that value only if focused flips below; otherwise
                // it takes stateChanged.
                int changed = 1;
                // Each start or enter increments its counter and each matching stop, cancel, exit
                // or unfocus decrements it; interactions of other kinds leave all counters alone.
                if (isDragStart) {
                    ((IntCounter) first).value++;
                } else if (interaction instanceof DragStop || interaction instanceof DragCancel) {
                    ((IntCounter) first).value--;
                } else if (interaction instanceof HoverEnter) {
                    ((IntCounter) second).value++;
                } else if (interaction instanceof HoverExit) {
                    ((IntCounter) second).value--;
                } else if (interaction instanceof Focus) {
                    ((IntCounter) third).value++;
                } else if (interaction instanceof Unfocus) {
                    ((IntCounter) third).value--;
                }
                int stateChanged = 0;
                // A flag is on while its counter is above zero. Example: DragStart, DragStart,
                // DragStop leaves the drag counter at 1, so dragged stays true; a second DragStop
                // brings it to 0 and clears it.
                boolean dragged = ((IntCounter) first).value > 0;
                boolean hovered = ((IntCounter) second).value > 0;
                boolean focused = ((IntCounter) third).value > 0;
                InteractionNode interactionNode = (InteractionNode) target;
                if (interactionNode.dragged != dragged) {
                    interactionNode.dragged = dragged;
                    stateChanged = 1;
                }
                if (interactionNode.hovered != hovered) {
                    interactionNode.hovered = hovered;
                    stateChanged = 1;
                }
                if (interactionNode.focused != focused) {
                    interactionNode.focused = focused;
                } else {
                    changed = stateChanged;
                }
                // A redraw is requested only when at least one of the three flags actually
                // changed.
                if (changed != 0) {
                    DrawNodes.invalidateDraw(interactionNode);
                }
                return unit;
            default:
                // A true value with an active controller rebuilds the gesture handler from the
                // session, the holder's current text state, the cursor and the direction, then
                // attaches with the holder's reading direction.
                if (((Boolean) obj).booleanValue()) {
                    CursorController controller = (CursorController) first;
                    if (controller.isActive()) {
                        InputSession session = (InputSession) second;
                        TextLayoutHolder holder = (TextLayoutHolder) third;
                        TextState state = holder.currentState();
                        LayoutDirection direction = (LayoutDirection) target;
                        ReadingDirection readingDirection = holder.direction;
                        controller.gestureHandler = EmptyMarker.createGestureHandler(session, state, controller.cursor, direction, controller.onPress, controller.onLongPress);
                        TextBindingAdapters.attach(controller, state, readingDirection);
                        return unit;
                    }
                }
                // A false value or an inactive controller detaches the controller.
                TextBindingAdapters.detach((CursorController) first);
                return unit;
        }
    }
}

/*
 * Declares a node's positions, layout span, loaded state and index range, plus payload creation,
 * identity comparison and listener registration.
 */
package app.ui.core;

import actions.Action;
import payloads.Payload;

public interface NodeInfo {
    Payload createPayload(TextSpan span);

    Position getCurrent();

    Position getFirst();

    boolean isSameAs(NodeInfo node);

    boolean isLoaded();

    TextSpan getLayout();

    Position getRoot();

    Position getLast();

    int getEnd();

    int getIndex();

    int getRowCount();

    int getStart();

    void setListener(Action listener);
}

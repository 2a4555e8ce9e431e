/*
 * A three-argument lambda that branches on caseId. Case 0 reads a ScrollableState's position and
 * reports it to the Action as an Offset. Any other case runs inside a composer replace group and
 * returns a ScrollHandler wrapping the Action, remembered in a composition slot.
 */
package app.ui.dispatch;

import app.ui.compose.internal.ComposableLambdaBase;
import app.functions.Action;
import app.functions.ContentFunction;
import app.ui.compose.runtime.Composer;
import app.ui.compose.runtime.ComposerImpl;
import app.ui.compose.holders.ComposerEmptyHolder;
import app.ui.compose.ui.ComposeModifier;
import app.ui.units.Offset;
import app.ui.state.ScrollableState;
import app.lazy.ScrollHandler;
import kotlin.Unit;

public final class StickyHeaderLambda extends ComposableLambdaBase implements ContentFunction {
    /**
     * Only 0 is distinguished; every other value takes the composer branch.
     */
    public final int caseId;
    public final Action callback;

    public StickyHeaderLambda(int caseId, Action action) {
        // Arity 3 matches the three invoke arguments.
        super(3);
        this.caseId = caseId;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object obj) {
        switch (caseId) {
            case 0:
                // Only the second argument is used here, and it must be a ScrollableState; the
                // callback gets the position wrapped in a new Offset.
                ScrollableState current = (ScrollableState) o1;
                callback.invoke(new Offset(current.position));
                return Unit.INSTANCE;
            default:
                ComposeModifier composeModifier = (ComposeModifier) o;
                Composer composer = (Composer) o1;
                ((Number) obj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This must be paired with end(false) below; returning between the two would leave
                // the composer's group stack unbalanced.
                composerImpl.startReplaceGroup(-1608161351);
                // Reuses the remembered handler unless the callback changed.
                boolean changed = composerImpl.changed(callback);
                Object obj2 = composerImpl.nextSlot();
                // A handler is built on the first composition (empty slot) or when the callback
                // changes; updateValue stores it, so later recompositions get the same instance.
                if (changed || obj2 == ComposerEmptyHolder.EMPTY) {
                    ScrollHandler scrollHandler = new ScrollHandler(callback);
                    composerImpl.updateValue(scrollHandler);
                    obj2 = scrollHandler;
                }
                ScrollHandler scrollHandler2 = (ScrollHandler) obj2;
                composerImpl.end(false);
                return scrollHandler2;
        }
    }
}

package app.ui.dispatch;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.ui.units.Offset;
import androidx.compose.foundation.gestures.ScrollableState;
import app.lazy.ScrollHandler;
import kotlin.Unit;

/**
 * Three-argument lambda whose body is chosen by caseId.
 */
public final class StickyHeaderLambda extends Lambda implements Function3 {
    public final int caseId;
    public final Function1 callback;

    public StickyHeaderLambda(int caseId, Function1 action) {
        super(3);
        this.caseId = caseId;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object obj) {
        switch (caseId) {
            case 0:
                ScrollableState current = (ScrollableState) o1;
                // Forwards the current position wrapped as an Offset.
                callback.invoke(new Offset(current.position));
                return Unit.INSTANCE;
            default:
                Modifier composeModifier = (Modifier) o;
                Composer composer = (Composer) o1;
                ((Number) obj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group key must stay fixed so composition matches remembered slots.
                composerImpl.startReplaceGroup(-1608161351);
                // Reuses the remembered handler unless the callback changed.
                boolean changed = composerImpl.changed(callback);
                Object obj2 = composerImpl.nextSlot();
                // EMPTY means first composition, so a handler must be created.
                if (changed || obj2 == Composer.Companion.getEmpty()) {
                    ScrollHandler scrollHandler = new ScrollHandler(callback);
                    composerImpl.updateValue(scrollHandler);
                    obj2 = scrollHandler;
                }
                ScrollHandler scrollHandler2 = (ScrollHandler) obj2;
                // Closes the group opened above; the two calls must stay paired.
                composerImpl.endReplaceGroup();
                return scrollHandler2;
        }
    }
}

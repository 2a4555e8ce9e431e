/*
 * Scrollable node that routes user input through an InputSource and reports edge events.
 * mutateInput runs an InputDispatchLambda under UserInput priority inside coroutineScope.
 * dispatchStart and dispatchEnd launch StartReachedCoroutine or EndReachedCoroutine on the node's
 * scope, but only when enabled and the matching callback differs from the StartEdge default.
 */
package app.ui.dispatch;

import app.coroutines.Coroutines;
import app.ui.tasks.MutatePriority;
import app.ui.tasks.ScrollDefaults;
import app.ui.interaction.InteractionSource;
import app.functions.ContentFunction;
import app.messages.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwipeToRefreshNode extends ScrollableNode {
    public InputSource inputSource;
    public Orientation orientation;
    public boolean reverse;
    public ContentFunction onStartReached;
    public ContentFunction onEndReached;
    public boolean reverseDirection;

    /**
     * ScrollDefaults.Default, z, interactionSource and orientation go to ScrollableNode, and
     * orientation is also kept here; z2 becomes reverse and z3 becomes reverseDirection, two
     * separate flags.
     */
    public SwipeToRefreshNode(InputSource inputSource, Orientation orientation, boolean z, InteractionSource interactionSource, boolean z2, ContentFunction contentFunction, ContentFunction contentFunction2, boolean z3) {
        super(ScrollDefaults.Default, z, interactionSource, orientation);
        this.inputSource = inputSource;
        this.orientation = orientation;
        this.reverse = z2;
        this.onStartReached = contentFunction;
        this.onEndReached = contentFunction2;
        this.reverseDirection = z3;
    }

    @Override
    public final Object mutateInput(ProcessingScope processingScope, ProcessingContinuation processingContinuation) {
        InputSource inputSource = this.inputSource;
        // Calling getClass throws NullPointerException right away if inputSource is null, before
        // any scope is built.
        inputSource.getClass();
        Object result = Intrinsics.coroutineScope(new RequestInputOrCurrent(inputSource, MutatePriority.UserInput, new InputDispatchLambda(processingScope, this, null), null), processingContinuation);
        // Passes the COROUTINE_SUSPENDED marker up so the caller suspends; a completed result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean reverse() {
        // Reports the reverse field, not reverseDirection.
        return reverse;
    }

    @Override
    public final void dispatchStart(long j) {
        // Only launches when a non-default start callback is set.
        if (!enabled || Intrinsics.areEqual(onStartReached, StartEdge.defaultOnStart)) {
            return;
        }
        // Launches in the node's coroutine scope and returns at once; the long j is handed to the
        // coroutine along with this node.
        Coroutines.launch(getCoroutineScope(), null, 0, new StartReachedCoroutine(this, j, null), 3);
    }

    @Override
    public final void dispatchEnd(long j) {
        // Only launches when a non-default end callback is set.
        if (!enabled || Intrinsics.areEqual(onEndReached, StartEdge.defaultOnEnd)) {
            return;
        }
        // As in dispatchStart, the launch does not wait, and j goes to EndReachedCoroutine.
        Coroutines.launch(getCoroutineScope(), null, 0, new EndReachedCoroutine(this, j, null), 3);
    }
}

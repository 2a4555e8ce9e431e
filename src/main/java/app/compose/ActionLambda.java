/*
 * Wraps a one-argument action and a fixed ReasonItem into a zero-argument Kotlin function, so the
 * action can be handed to code that takes a callback with no arguments. invoke passes the stored
 * event to the action and returns Unit.
 */
package app.compose;

public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 action;
    public final app.reasons.ReasonItem event;

    public ActionLambda(kotlin.jvm.functions.Function1 action, app.reasons.ReasonItem event, int index) {
        super(0);
        this.index = index;
        this.action = action;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // All four branches call action with event and return Unit, so the result is the same
        // whatever index holds.
        switch (this.index) {
            case 0: {
                switch (this.index) {
                    case 0:
                        this.action.invoke(this.event);
                        return kotlin.Unit.INSTANCE;
                    default:
                        this.action.invoke(this.event);
                        return kotlin.Unit.INSTANCE;
                }
            }
            default: {
                switch (this.index) {
                    case 0:
                        this.action.invoke(this.event);
                        return kotlin.Unit.INSTANCE;
                    default:
                        this.action.invoke(this.event);
                        return kotlin.Unit.INSTANCE;
                }
            }
        }
    }
}

package app.ui.lambda;

import common.ComposableLambdaBase;

import app.function.Action;

/**
 * Returns its argument unchanged. Having no state, it is shared through INSTANCE.
 */
public final class IdentityLambda extends ComposableLambdaBase implements Action {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }

}

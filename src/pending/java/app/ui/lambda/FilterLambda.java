/*
 * Wraps a transition state in a one-argument function whose mode picks the behaviour: mode 0 is a
 * predicate that is true when the argument differs from the state's current value, mode 1 builds a
 * TransitionEffect with 0, and any other mode builds one with 1.
 */
package app.ui.lambda;

import state.EffectScope;

import animation.TransitionState;
import animation.TransitionEffect;

import common.ComposableLambdaBase;

import app.function.Action;

import app.messages.Intrinsics;

public final class FilterLambda extends ComposableLambdaBase implements Action {
    public final int mode;

    public final TransitionState state;


    public FilterLambda(TransitionState param, int mode) {
        super(1);
        this.mode = mode;

        this.state = param;

    }

    @Override
    public final Object invoke(Object obj) {


        switch (mode) {
            case 0: {
                return !Intrinsics.areEqual(obj, state.current());
            }
            case 1: {
                EffectScope scope = (EffectScope) obj;

                return new TransitionEffect(state, 0);
            }

            default: {
                EffectScope scope = (EffectScope) obj;

                return new TransitionEffect(state, 1);
            }
        }
    }
}

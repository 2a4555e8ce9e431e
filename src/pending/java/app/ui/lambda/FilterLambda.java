package app.ui.lambda;

import kotlin.jvm.internal.Intrinsics;
import state.EffectScope;

import animation.TransitionState;
import androidx.compose.animation.TransitionEffect;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;


/**
 * Mode 0 is a predicate that is true when the argument differs from the state's current value.
 * Other modes build a TransitionEffect and ignore the scope except for the cast.
 */
public final class FilterLambda extends Lambda implements Function1 {
    public final int mode;

    public final TransitionState state;


    public FilterLambda(TransitionState param, int mode) {
        this.mode = mode;

        this.state = param;
        super(1);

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

            // Every mode other than 0 or 1 gives the variant-1 effect.
            default: {
                EffectScope scope = (EffectScope) obj;

                return new TransitionEffect(state, 1);
            }
        }
    }
}

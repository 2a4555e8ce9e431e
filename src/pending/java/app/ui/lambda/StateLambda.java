/*
 * Wraps a mutable state holder in a one-argument function whose mode picks what is done with the
 * value the holder has at call time, so replacing that value changes later calls. Modes 1 to 3
 * treat the value as a function and forward the argument to it; mode 0 and the default use the
 * value directly.
 */
package app.ui.lambda;

import graphics.GraphicsLayer;
import graphics.GraphicsScope;

import state.MutableState2;

import core.Unit;

import common.ComposableLambdaBase;

import app.function.Action;

import geometry.DpValue;

import unit.Dimension;
import unit.LayoutScope;
import unit.OffsetState;

import com.bumptech.glide.d_2;

public final class StateLambda extends ComposableLambdaBase implements Action {
    public final int mode;

    public final MutableState2 stateHolder;


    public StateLambda(MutableState2 mutableState2, int mode) {
        super(1);
        this.mode = mode;

        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;


        switch (mode) {
            case 0: {

                GraphicsScope onDrawBehind = (GraphicsScope) obj;
                // Mode 0 copies the current float into the graphics layer each time it is called.
                float floatValue = ((Number) stateHolder.getValue()).floatValue();

                ((GraphicsLayer) onDrawBehind).setLayerValue(floatValue);
                return unit;
            }
            case 1: {
                float floatValue2 = ((Number) obj).floatValue();
                Action lambda = (Action) stateHolder.getValue();

                lambda.invoke(floatValue2);
                return unit;
            }
            case 2: {
                float floatValue3 = ((Number) obj).floatValue();
                Action lambda2 = (Action) stateHolder.getValue();

                // Unlike mode 1, this returns the stored function's result, which must be a Float.
                return (Float) lambda2.invoke(floatValue3);
            }
            case 3: {
                long j = ((DpValue) obj).packed;
                Action lambda3 = (Action) stateHolder.getValue();

                lambda3.invoke(new DpValue(j));
                return unit;
            }
            default: {
                // The stored dimension is converted to pixels by the layout scope and packed
                // together with 0 before being wrapped in an OffsetState.
                long packed = d_2.b(((LayoutScope) obj).toPixels(((Dimension) stateHolder.getValue()).value), 0);
                return new OffsetState(packed);
            }
        }
    }
}

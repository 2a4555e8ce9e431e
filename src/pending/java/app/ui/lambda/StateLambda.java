package app.ui.lambda;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import graphics.GraphicsScope;

import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import geometry.DpValue;

import unit.Dimension;
import unit.LayoutScope;
import unit.OffsetState;

import androidx.compose.ui.unit.IntOffsetKt;

/**
 * In every mode the holder's value is read on each call, so a replaced value takes effect without
 * recreating this object.
 */
public final class StateLambda extends Lambda implements Function1 {
    public final int mode;

    public final State stateHolder;


    public StateLambda(State mutableState2, int mode) {
        this.mode = mode;

        this.stateHolder = mutableState2;

        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;


        switch (mode) {
            case 0: {

                GraphicsScope onDrawBehind = (GraphicsScope) obj;
                // Read at draw time, so the layer gets the value current when drawing.
                float floatValue = ((Number) stateHolder.getValue()).floatValue();

                ((GraphicsLayer) onDrawBehind).setLayerValue(floatValue);
                return unit;
            }
            case 1: {
                float floatValue2 = ((Number) obj).floatValue();
                Function1 lambda = (Function1) stateHolder.getValue();

                lambda.invoke(floatValue2);
                return unit;
            }
            case 2: {
                float floatValue3 = ((Number) obj).floatValue();
                Function1 lambda2 = (Function1) stateHolder.getValue();

                // The held function must return a Float, or this cast throws ClassCastException.
                return (Float) lambda2.invoke(floatValue3);
            }
            case 3: {
                long j = ((DpValue) obj).packed;
                Function1 lambda3 = (Function1) stateHolder.getValue();

                // The packed long is rewrapped in a new DpValue before being handed on.
                lambda3.invoke(new DpValue(j));
                return unit;
            }
            default: {
                // Covers mode 4 and above. The dimension is converted to pixels through the layout
                // scope and packed with 0 as the second component.
                long packed = IntOffsetKt.IntOffset(((LayoutScope) obj).toPixels(((Dimension) stateHolder.getValue()).value), 0);
                return new OffsetState(packed);
            }
        }
    }
}

package app.ui.lambda;

import androidx.compose.animation.FlingCalculator;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

import androidx.compose.ui.unit.Density;

/**
 * Decay spec built from the platform scroll friction and the given density.
 */
public final class FrictionDecaySpec implements FloatDecayAnimationSpec {
    public final FlingCalculator calculator;

    public FrictionDecaySpec(Density density) {
        this.calculator = new FlingCalculator(FrictionDecay.scrollFriction, density);
    }
}

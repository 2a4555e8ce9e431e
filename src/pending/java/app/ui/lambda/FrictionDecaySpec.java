/*
 * Decay spec whose fling calculator combines the platform scroll friction from FrictionDecay with
 * the given density.
 */
package app.ui.lambda;

import fling.FlingCalculator;

import motion.FloatDecaySpec;

import units.Density;

public final class FrictionDecaySpec implements FloatDecaySpec {
    public final FlingCalculator calculator;

    public FrictionDecaySpec(Density density) {
        this.calculator = new FlingCalculator(FrictionDecay.scrollFriction, density);
    }
}

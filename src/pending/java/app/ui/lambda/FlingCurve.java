/*
 * Precomputes a 101-entry table of a cubic curve sampled at even steps of 0.01, then answers
 * lookups by linear interpolation between neighbouring entries. The static initializer fills the
 * table once, so getFlingResult only reads it and returns the interpolated distance and the local
 * slope.
 */
package app.ui.lambda;

import support.ComposeNodeUpdater;

import binding.ViewBindings;

public abstract class FlingCurve {
    public static final float[] samples = new float[101];

    static {
        // Samples two cubic curves by bisection; the lower bound of each search carries over between steps.
        // Only the first table is kept.
        float[] splinePositions = new float[101];

        float minT = 0.0f;
        float minS = 0.0f;

        // Only entries 0 to 99 are computed; entry 100 is set to 1 after the loop.
        int sampleCount = 100;

        for (int i = 0; i < sampleCount; i++) {
            float targetX = (float) i / 100;
            float currentT;

            float maxT = 1.0f;
            while (true) {
                // Bisection on t: the first cubic's x is compared with the target and the interval
                // halves until they differ by less than 1e-5; since targets grow with i and minT
                // is never reset, each search starts at the previous result.
                currentT = minT + (maxT - minT) / 2.0f;
                float oneMinusT = (1.0f - currentT);
                float b1 = 3.0f * currentT * oneMinusT * (0.175f * oneMinusT + 0.35000002f * currentT);

                float b2 = currentT * currentT * currentT;
                float currentX = b1 + b2;

                if (Math.abs(currentX - targetX) < 1.0E-5d) {
                    break;
                }
                if (currentX > targetX) {
                    maxT = currentT;
                } else {
                    minT = currentT;
                }
            }
            float oneMinusT2 = (1.0f - currentT);
            // Stores the second cubic evaluated at the t just found, so samples maps the first
            // curve's x to the second curve's value.
            samples[i] = (currentT * currentT * currentT) + (3.0f * currentT * oneMinusT2 * ((0.5f * oneMinusT2) + currentT));

            float maxS = 1.0f;

            float currentS;
            while (true) {
                currentS = minS + (maxS - minS) / 2.0f;
                float oneMinusS = 1.0f - currentS;
                float b1d = currentS * currentS * currentS;
                float currentX2 = b1d + (3.0f * currentS * oneMinusS * ((0.5f * oneMinusS) + currentS));

                if (Math.abs(currentX2 - targetX) < 1.0E-5d) {
                    break;
                }
                if (currentX2 > targetX) {
                    maxS = currentS;
                } else {
                    minS = currentS;
                }
            }
            splinePositions[i] = (currentS * currentS * currentS) +
                    (3.0f * currentS * (1.0f - currentS) * ((0.175f * (1.0f - currentS)) + (0.35000002f * currentS)));
        }
        splinePositions[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static FlingResult getFlingResult(float velocityFraction) {
        float clampedFraction = ViewBindings.clamp(velocityFraction, 0.0f, 1.0f);

        // Example: 0.257 gives index 25, the lower position 0.25 and a slope of (samples[26] -
        // samples[25]) / 0.01; a fraction of 1 gives index 100 and the fixed result (1, 0).
        int index = (int) (100.0f * clampedFraction);

        if (index >= 100) {
            return new FlingResult(1.0f, 0.0f);
        }

        float fractionAtIndex = index / 100.0f;
        float distanceAtIndex = samples[index];
        int nextIndex = index + 1;

        float fractionAtNext = nextIndex / 100.0f;
        float distanceAtNext = samples[nextIndex];

        float deltaVelocity = (distanceAtNext - distanceAtIndex) / (fractionAtNext - fractionAtIndex);
        float deltaDistance = ComposeNodeUpdater.interpolate(clampedFraction, fractionAtIndex, deltaVelocity, distanceAtIndex);

        return new FlingResult(deltaDistance, deltaVelocity);
    }

}

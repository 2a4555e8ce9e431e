/*
 * Holds an immutable pair of fling coefficients, a distance value and a velocity value, as
 * returned by FlingCurve.getFlingResult, and gives the pair value semantics for comparison,
 * hashing and printing.
 */
package app.ui.lambda;

import app.common.Checker;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlingResult)) return false;

        FlingResult other = (FlingResult) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hashing below, so equal objects always hash alike.
        if (Float.compare(distanceCoefficient, other.distanceCoefficient) != 0) return false;

        return Float.compare(velocityCoefficient, other.velocityCoefficient) == 0;
    }

    public int hashCode() {
        int result = Float.floatToIntBits(distanceCoefficient);
        result = 31 * result + Float.floatToIntBits(velocityCoefficient);
        return result;
    }

    public String toString() {
        return Checker.buildString(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient).append(", velocityCoefficient="),
                velocityCoefficient, ')');
    }




}

/*
 * Immutable value holding a fling's starting velocity, travelled distance and duration, with
 * field-by-field equality and hashing.
 */
package app.ui.lambda;

import hashing.HashUtils;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo other = (FlingInfo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps the velocity check in line with the floatToIntBits hash.
        if (Float.compare(this.initialVelocity, other.initialVelocity) != 0 || Float.compare(this.distance, other.distance) != 0) {
            return false;
        }
        return this.duration == other.duration;
    }

    public final int hashCode() {
        int hash = HashUtils.mixHash(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
        long j = this.duration;
        // Folds the 64-bit duration into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does.
        return hash + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}

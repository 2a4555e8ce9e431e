/*
 * Two-component animation vector: index 0 maps to firstValue and index 1 to secondValue, while
 * other indices read 0 and ignore writes. newVector and reset give zeros, equality compares both
 * components with float ==, and the hash mixes both bit patterns.
 */
package app.animation2;

public final class TwoValueVector extends AnimationVector {
    public float firstValue;
    public float secondValue;

    public TwoValueVector(float firstValue, float secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final float get(int index) {
        return index != 0 ? index != 1 ? 0.0f : this.secondValue : this.firstValue;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector newVector() {
        return new TwoValueVector(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.firstValue = 0.0f;
        this.secondValue = 0.0f;
    }

    @Override
    public final void set(int index, float value) {
        // Index 1 and any index other than 0 return early, so only index 0 reaches the last
        // assignment.
        if (index != 0) {
            if (index == 1) {
                this.secondValue = value;
                return;
            }
            return;
        }
        this.firstValue = value;
    }

    public final boolean equals(Object other) {
        if (other instanceof TwoValueVector) {
            TwoValueVector vector = (TwoValueVector) other;
            return vector.firstValue == this.firstValue && vector.secondValue == this.secondValue;
        }
        return false;
    }

    public final int hashCode() {
        int firstValue = Float.floatToIntBits(this.firstValue);
        // The hash is 31 times the first component's bits plus the second's, so swapping the two
        // values usually changes the hash.
        return Float.floatToIntBits(this.secondValue) + (firstValue * 31);
    }

    public final String toString() {
        return "AnimationVector2D: v1 = " + this.firstValue + ", v2 = " + this.secondValue;
    }
}

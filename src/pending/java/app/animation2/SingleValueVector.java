/*
 * One-component animation vector: index 0 reads and writes the value, while any other index reads
 * 0 and ignores writes.
 */
package app.animation2;

public final class SingleValueVector extends AnimationVector {
    public float value;

    public SingleValueVector(float value) {
        this.value = value;
    }

    @Override
    public final float get(int index) {
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a fresh zero vector of the same size rather than a copy.
        return new SingleValueVector(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    public final boolean equals(Object other) {
        if (other instanceof SingleValueVector) {
            SingleValueVector vector = (SingleValueVector) other;
            if (vector.value == this.value) return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the component's float bit pattern.
        return Float.floatToIntBits(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}

/*
 * Placeholder parameter object wrapping an Empty; equality, hash and toString all delegate to that
 * Empty.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Empty;

public final class NoParams {
    public final Empty none;

    public NoParams(Empty none) {
        this.none = none;
    }

    /**
     * Creates a fresh Empty, so whether two instances built this way are equal depends on Empty's
     * equals.
     */
    public NoParams() {
        this(new Empty());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NoParams) && Intrinsics.areEqual(this.none, ((NoParams) other).none);
    }

    @Override
    public int hashCode() {
        return this.none.hashCode();
    }

    @Override
    public String toString() {
        return "Params(none=" + this.none + ")";
    }
}

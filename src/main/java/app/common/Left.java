/*
 * Failure side of Either, holding fail; equality, hashing and toString depend only on that value.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class Left<FAIL> extends Either<FAIL, Object>{
    public final FAIL fail;

    public Left(FAIL fail) {
        this.fail = fail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A Right is never equal to a Left, even when both wrap the same value.
        if (!(other instanceof Left)) {
            return false;
        }
        Left<?> left = (Left<?>) other;
        // Intrinsics.areEqual is null-safe, so two Lefts that both hold null are equal.
        if (!Intrinsics.areEqual(fail, left.fail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null fail hashes to 0, matching equals treating two nulls as equal.
        return fail == null ? 0 : fail.hashCode();
    }

    @Override
    public final String toString() {
        return "Left(fail=" + fail + ")";
    }
}

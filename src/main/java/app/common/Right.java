/*
 * Success side of Either, holding success; equality, hashing and toString depend only on that
 * value.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class Right<SUCCESS> extends Either<Object, SUCCESS> {
    public final SUCCESS success;

    public Right(SUCCESS success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A Left is never equal to a Right, even when both wrap the same value.
        if (!(other instanceof Right)) {
            return false;
        }
        Right<?> right = (Right<?>) other;
        // Intrinsics.areEqual is null-safe, so two Rights that both hold null are equal.
        if (!Intrinsics.areEqual(success, right.success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null success hashes to 0, matching equals treating two nulls as equal.
        return success == null ? 0 : success.hashCode();
    }

    @Override
    public final String toString() {
        return "Right(success=" + success + ")";
    }
}

/*
 * Immutable pair of two values with null-safe value equality and a matching hash. The matches
 * method compares against loose values without building a second pair.
 */
package app.animation2;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 times the first element's hash plus the second's, with null counting as
        // 0, so two nulls hash to 0.
        int result = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, this.first) && Intrinsics.areEqual(second, this.second);
    }
}

/*
 * Value holder for the forced achievements request, equal and hashed by userId alone and printed
 * as Params(userId=...).
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;

public final class ForcedUserIdParams {
    public final String userId;

    public ForcedUserIdParams(String userId) {
        // A null userId is accepted here and rejected later by the null check in getAchievements.
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ForcedUserIdParams) && Intrinsics.areEqual(this.userId, ((ForcedUserIdParams) other).userId);
    }

    @Override
    public int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public String toString() {
        return Checker.buildString(new StringBuilder("Params(userId="), this.userId, ")");
    }
}

/*
 * Value holder for the plain achievements request, equal and hashed by userId alone and printed as
 * Params(userId=...).
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;

public final class UserIdParams {
    public final String userId;

    public UserIdParams(String userId) {
        // Unlike BankUserIdParams and ForcedUserIdParams, this rejects a null userId at
        // construction with NullPointerException.
        Intrinsics.checkNotNull(userId, "userId");
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UserIdParams) && Intrinsics.areEqual(this.userId, ((UserIdParams) other).userId);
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

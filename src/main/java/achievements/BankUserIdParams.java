/*
 * Value holder for the bank achievements request, equal and hashed by userId alone and printed as
 * Params(userId=...).
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;

public final class BankUserIdParams {
    public final String userId;

    public BankUserIdParams(String userId) {
        // No null check here, unlike UserIdParams; a null userId is rejected later by
        // BankAchievementsUseCase.
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BankUserIdParams) && Intrinsics.areEqual(this.userId, ((BankUserIdParams) other).userId);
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
